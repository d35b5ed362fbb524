/*
 * View references for an input dialog with a numeric keypad: ten digit text views, a point key, a
 * delete key, and text views for the value, unit, title and date, under a bar that holds an image.
 * Unlike the other bindings, it also carries a click listener. The listener field is public and
 * setClickListener is abstract, so a concrete binding decides how the listener reaches the views.
 * The constructor gives ViewDataBinding the root with 0 observed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputBinding extends ViewDataBinding {
    /**
     * Not assigned by the constructor, so it stays null until something sets it. It is not final,
     * so it can be replaced.
     */
    public View.OnClickListener clickListener;
    public final ConstraintLayout clDialogInputBar;
    public final AppCompatImageView ivDialogInputBar;
    public final TextView tvDialogInputTitle;
    /**
     * The ten digit keys are ten separate fields, one per digit, not an array, so code that
     * handles every key must name each field.
     */
    public final TextView tvDialogInputNum0;
    public final TextView tvDialogInputNum1;
    public final TextView tvDialogInputNum2;
    public final TextView tvDialogInputNum3;
    public final TextView tvDialogInputNum4;
    public final TextView tvDialogInputNum5;
    public final TextView tvDialogInputNum6;
    public final TextView tvDialogInputNum7;
    public final TextView tvDialogInputNum8;
    public final TextView tvDialogInputNum9;
    public final TextView tvInputDate;
    public final AppCompatTextView tvDialogInputDelete;
    public final TextView tvDialogInputValue;
    public final TextView tvDialogInputBg;
    /**
     * The decimal point key, kept apart from the digit fields.
     */
    public final TextView tvDialogInputPoint;
    public final TextView tvDialogInputUnit;

    public DialogInputBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout clDialogInputBar, AppCompatImageView ivDialogInputBar, TextView tvDialogInputTitle,
            TextView tvDialogInputNum0, TextView tvDialogInputNum1, TextView tvDialogInputNum2, TextView tvDialogInputNum3, TextView tvDialogInputNum4,
            TextView tvDialogInputNum5, TextView tvDialogInputNum6, TextView tvDialogInputNum7, TextView tvDialogInputNum8, TextView tvDialogInputNum9,
            TextView tvInputDate, AppCompatTextView tvDialogInputDelete, TextView tvDialogInputValue, TextView tvDialogInputBg, TextView tvDialogInputPoint, TextView tvDialogInputUnit) {
        super((Object) _bindingComponent, _root, 0);
        this.clDialogInputBar = clDialogInputBar;
        this.ivDialogInputBar = ivDialogInputBar;
        this.tvDialogInputTitle = tvDialogInputTitle;
        this.tvDialogInputNum0 = tvDialogInputNum0;
        this.tvDialogInputNum1 = tvDialogInputNum1;
        this.tvDialogInputNum2 = tvDialogInputNum2;
        this.tvDialogInputNum3 = tvDialogInputNum3;
        this.tvDialogInputNum4 = tvDialogInputNum4;
        this.tvDialogInputNum5 = tvDialogInputNum5;
        this.tvDialogInputNum6 = tvDialogInputNum6;
        this.tvDialogInputNum7 = tvDialogInputNum7;
        this.tvDialogInputNum8 = tvDialogInputNum8;
        this.tvDialogInputNum9 = tvDialogInputNum9;
        this.tvInputDate = tvInputDate;
        this.tvDialogInputDelete = tvDialogInputDelete;
        this.tvDialogInputValue = tvDialogInputValue;
        this.tvDialogInputBg = tvDialogInputBg;
        this.tvDialogInputPoint = tvDialogInputPoint;
        this.tvDialogInputUnit = tvDialogInputUnit;
    }

    /**
     * Abstract here: each concrete binding supplies how the listener is stored and used.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
