// Stand-in for com.github.gzuliyujiang:wheelpicker (BaseWheelLayout): a row of framework NumberPicker wheels.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

public class BaseWheelLayout extends LinearLayout {
    // The framework wheel always shows 3 rows and draws no curtain; these two are only kept.
    private int visibleItemCount = 3;
    private boolean curtainEnabled;
    private boolean indicatorEnabled = true;
    private int textColor, selectedTextColor;
    private float textSize, selectedTextSize;

    public BaseWheelLayout(Context context, int wheels) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < wheels; i++) {
            addView(new NumberPicker(context), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Shows labels for the values min..min+labels.length-1 and selects value. */
    public static void fill(NumberPicker wheel, int min, String[] labels, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(min + labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(value);
    }

    private void applyStyle() {
        for (int i = 0; i < getChildCount(); i++) {
            NumberPicker wheel = (NumberPicker) getChildAt(i);
            if (textColor != 0) wheel.setTextColor(textColor);
            if (textSize > 0) wheel.setTextSize(textSize);
            wheel.setSelectionDividerHeight(indicatorEnabled ? (int) (2 * getResources().getDisplayMetrics().density) : 0);
            for (int j = 0; j < wheel.getChildCount(); j++) {
                View child = wheel.getChildAt(j);
                if (!(child instanceof EditText)) continue;
                // The framework wheel shows its middle (selected) row in this EditText.
                if (selectedTextColor != 0) ((EditText) child).setTextColor(selectedTextColor);
                if (selectedTextSize > 0) ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
            }
        }
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        applyStyle();
    }

    public void setTextColor(int color) {
        textColor = color;
        applyStyle();
    }

    /** Size in pixels. */
    public void setTextSize(float size) {
        textSize = size;
        applyStyle();
    }

    public void setSelectedTextSize(float size) {
        selectedTextSize = size;
        applyStyle();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        applyStyle();
    }
}
