/*
 * Binding for a numeric input dialog: it resolves 21 view slots from the root, hands them to
 * DialogInputBinding, tags the ten digit keys and then invalidates itself. One click listener,
 * variable 1, is attached to sixteen views whenever the listener changed (bit 0x1) or everything
 * was invalidated (bit 0x2); flags are taken under this object's lock and views updated outside
 * it.
 */
package flc.ast.databinding;

import flc.ast.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public class DialogInputBindingImpl extends DialogInputBinding {

    public static final SparseIntArray idToIndexMap;

    static {
        // These ids fill slots 17 to 20; mapBindings fills the rest of the 21 slots, with slot 0
        // holding the root ConstraintLayout.
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(R.id.titleView, 17);
        idToIndexMap.put(R.id.rivDialogInput, 18);
        idToIndexMap.put(R.id.tvDialogInputValue, 19);
        idToIndexMap.put(R.id.tvDialogInputUnit, 20);
    }

    /**
     * The -1 initializer is replaced by invalidateAll at the end of the constructor, leaving 0x2.
     */
    public long dirtyFlags = -1L;

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, idToIndexMap));
    }

    // Receives the mapped views so they can be handed to the superclass constructor
    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type expected at that parameter position, so the argument order
        // must follow DialogInputBinding's constructor or a ClassCastException is thrown at
        // runtime.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[16],
                (TextView) bindings[17], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[2],
                (AppCompatTextView) bindings[4], (TextView) bindings[19], (TextView) bindings[3],
                (TextView) bindings[15], (TextView) bindings[20]);
        RoundImageView ivDialogInputImage = (RoundImageView) bindings[18];
        // Setting null clears any tag a view carried from inflation, so later getTag calls see
        // only what this code sets.
        clDialogInputBar.setTag(null);
        ivDialogInputBar.setTag(null);
        flow = (Flow) bindings[1];
        flow.setTag(null);
        // Digit keys carry their digit as a String tag, so one shared listener can read which key
        // was pressed via getTag.
        tvDialogInputNum0.setTag("0");
        tvDialogInputNum1.setTag("1");
        tvDialogInputNum2.setTag("2");
        tvDialogInputNum3.setTag("3");
        tvDialogInputNum4.setTag("4");
        tvDialogInputNum5.setTag("5");
        tvDialogInputNum6.setTag("6");
        tvDialogInputNum7.setTag("7");
        tvDialogInputNum8.setTag("8");
        tvDialogInputNum9.setTag("9");
        tvInputDate.setTag(null);
        tvDialogInputDelete.setTag(null);
        tvDialogInputBg.setTag(null);
        tvDialogInputPoint.setTag(null);
        setRootTag(root);
        // Runs last so every view is tagged before the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 goes through setClickListener, so it also marks the binding dirty and requests a
        // rebind; other ids return false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(android.view.View.OnClickListener ClickListener) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new listener.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so all sixteen views get the same listener within one pass.
        View.OnClickListener clickListener = this.clickListener;

        // 0x3 covers both bits: after the constructor flags are 0x2 and 0x2 & 0x3 = 2, so
        // listeners are wired; setClickListener alone gives 0x1 & 0x3 = 1. A null listener is
        // passed through unchanged, and the root clDialogInputBar gets none.
        if ((dirtyFlags & 0x3) != 0) {
            ivDialogInputBar.setOnClickListener(clickListener);
            flow.setOnClickListener(clickListener);
            tvDialogInputNum0.setOnClickListener(clickListener);
            tvDialogInputNum1.setOnClickListener(clickListener);
            tvDialogInputNum2.setOnClickListener(clickListener);
            tvDialogInputNum3.setOnClickListener(clickListener);
            tvDialogInputNum4.setOnClickListener(clickListener);
            tvDialogInputNum5.setOnClickListener(clickListener);
            tvDialogInputNum6.setOnClickListener(clickListener);
            tvDialogInputNum7.setOnClickListener(clickListener);
            tvDialogInputNum8.setOnClickListener(clickListener);
            tvDialogInputNum9.setOnClickListener(clickListener);
            tvInputDate.setOnClickListener(clickListener);
            tvDialogInputDelete.setOnClickListener(clickListener);
            tvDialogInputBg.setOnClickListener(clickListener);
            tvDialogInputPoint.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // views
    public final Flow flow;
}
