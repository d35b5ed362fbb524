// Stand-in for MPAndroidChart (ValueFormatter): turns an axis or bar value into its label.
package chart;

public abstract class LabelFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
