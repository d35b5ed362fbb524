/*
 * Bottom keypad dialog that builds a number string one key at a time and hands it to a
 * TextInputListener on confirm. show(InputType) resets the text, shows the dialog, then sets the
 * title and unit for weight or body temperature. initView makes this class the click listener of
 * the keypad views. onClick appends tagged digits, adds at most one decimal point and deletes the
 * last character. On confirm it dismisses and reports the type together with the text.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogInputBinding;

import listener.InputType;
import listener.TextInputListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Numeric keypad for body temperature or weight. The digit keys carry their digit as tag; the
 * value goes back as typed, e.g. "36.5".
 */
public class InputDialog extends BaseSmartDialog<DialogInputBinding> implements View.OnClickListener {
    private TextInputListener mListener;
    private InputType mInputType;
    /**
     * Reset to empty on each show, so text typed in an earlier opening never carries over.
     */
    private String mValue = "";

    public InputDialog(@NonNull Context context) {
        super(context);
    }

    public void setIListening(TextInputListener listener) {
        mListener = listener;
    }

    public void showBodyTemperature() {
        show(InputType.bodyTemperature);
    }

    public void showWeight() {
        show(InputType.weight);
    }

    private void show(InputType inputType) {
        mInputType = inputType;
        mValue = "";
        // initView runs on the first show, so the binding exists only after it.
        show();
        // Any type other than weight, which here means bodyTemperature, gets the temperature title
        // and unit.
        boolean weight = inputType == InputType.weight;
        mDataBinding.tvDialogInputTitle.setText(weight ? R.string.weight : R.string.body_temperature);
        mDataBinding.tvDialogInputUnit.setText(weight ? R.string.unit_weight : R.string.unit_temperature);
        mDataBinding.tvDialogInputValue.setText(mValue);
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checked first, so any view with a tag appends it before the special keys are considered.
        // Typing 3, 6, point, 5 yields "36.5".
        if (v.getTag() != null) {
            mValue += v.getTag();
        } else if (v == mDataBinding.tvDialogInputPoint) {
            // A second point is ignored, so "36.5" stays "36.5".
            if (!mValue.contains(".")) mValue += ".";
        } else if (v == mDataBinding.tvDialogInputDelete) {
            // Delete on an empty value does nothing instead of throwing. "36.5" becomes "36.".
            if (!mValue.isEmpty()) mValue = mValue.substring(0, mValue.length() - 1);
        } else if (v == mDataBinding.tvDialogInputBg) {
            // The confirm key.
            dismiss();
            // Called after dismiss with the raw text, which may be empty or end in a point, such
            // as "" or "36.".
            mListener.onInputText(mInputType, mValue);
            return;
        } else if (v == mDataBinding.ivDialogInputBar) {
            // The close key.
            dismiss();
            return;
        }
        // Reached for digits, point and delete, and for untagged views not matched above,
        // refreshing the shown value.
        mDataBinding.tvDialogInputValue.setText(mValue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }
}
