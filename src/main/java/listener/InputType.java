/*
 * Kinds of value InputDialog collects. The type picks the dialog's title and unit and is passed
 * back with the typed text.
 */
package listener;

public enum InputType {
    weight,
    bodyTemperature
}
