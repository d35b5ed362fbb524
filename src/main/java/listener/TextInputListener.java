package listener;

/**
 * Receives the number typed in InputDialog, with the kind of value it is.
 */
public interface TextInputListener {
    /**
     * The text may be empty or end with a point; parsing is left to the receiver.
     */
    void onInputText(InputType inputType, String inputText);
}
