package listener;

/**
 * Receives the text confirmed in RemarksDialog.
 */
public interface RemarksInputListener {
    /**
     * Called after the dialog closes, with the edited text, which may be empty.
     */
    void onInputText(String inputText);
}
