/*
 * Centered dialog with a text box that shows the day's current remarks on show. On confirm it
 * passes the edited text to a RemarksInputListener. initView makes this class the click listener,
 * and only the confirm and cancel views act, both dismissing the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogRemarksBinding;

import listener.RemarksInputListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Edits the remarks of the selected day.
 */
public class RemarksDialog extends BaseSmartDialog<DialogRemarksBinding> implements View.OnClickListener {
    private RemarksInputListener mListener;

    public RemarksDialog(@NonNull Context context) {
        super(context);
    }

    public void setIListening(RemarksInputListener listener) {
        mListener = listener;
    }

    public void show(String remarks) {
        // initView runs on the first show, so the binding exists only after it.
        show();
        // A null remark shows as an empty box, so confirming without typing returns "".
        mDataBinding.editText.setText(remarks == null ? "" : remarks);
    }

    @Override
    public void initView(View dialogRootView) {
        mDataBinding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mDataBinding.confirmView) {
            dismiss();
            // The listener gets the text after dismissal. The text may be empty but is never null.
            mListener.onInputText(mDataBinding.editText.getText().toString());
        } else if (v == mDataBinding.cancelView) {
            dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_remarks;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        // Tapping outside closes the dialog like cancel, without notifying the listener.
        return true;
    }
}
