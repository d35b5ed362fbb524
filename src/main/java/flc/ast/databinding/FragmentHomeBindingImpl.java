/*
 * Binds the home page by looking up each view by id in the inflated root. It then applies one
 * click listener to a fixed list of rows and buttons and to each AppCompatImageView child of the
 * mood and habit rows. setClickListener stores the listener, sets a dirty bit and requests a
 * rebind, after which the framework runs executeBindings to clear the flags and attach the
 * listener. The constructor calls invalidateAll, so a first pass runs even before any listener is
 * set. Dirty flags are read and written under the instance lock.
 */
package flc.ast.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Rows and buttons that get the click listener, besides the mood and habit icons.
     */
    private static final int[] CLICK_IDS = {R.id.llBodyTemperature, R.id.llBloodPressure, R.id.llMedicalIntervention,
            R.id.llPulse, R.id.llWeight, R.id.ivTime, R.id.llDuration, R.id.llOtherRemind, R.id.tvYes, R.id.tvNo,
            R.id.ivIntroduced};

    /**
     * Starts at -1, with all bits set, so the binding reports pending work until invalidateAll
     * narrows it. Bit 0x1 marks a new listener and 0x2 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public View.OnClickListener clickListener;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Views are found by id, so the tags the page reads (option rows, moods, habits) stay.
        super(bindingComponent, root, root.findViewById(R.id.tvBodyTemperature), root.findViewById(R.id.calendarView),
                root.findViewById(R.id.tvDate), root.findViewById(R.id.event1), root.findViewById(R.id.event5),
                root.findViewById(R.id.qsvFirst), root.findViewById(R.id.tvFourthOption),
                root.findViewById(R.id.habitsLayout), root.findViewById(R.id.moodLayout), root.findViewById(R.id.tvNo),
                root.findViewById(R.id.llDuration), root.findViewById(R.id.llBloodPressure),
                root.findViewById(R.id.llPulse), root.findViewById(R.id.tvPeriodState), root.findViewById(R.id.tvRemarks),
                root.findViewById(R.id.qsvSecond), root.findViewById(R.id.tvThirdOption), root.findViewById(R.id.tvWeight),
                root.findViewById(R.id.tvYes));
        // Tags the root with this binding so DataBindingUtil.getBinding can find it again from the
        // root view.
        setRootTag(root);
        // Forces an initial executeBindings, so the listener slots get set even if
        // setClickListener is never called.
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // requestRebind then schedules executeBindings rather than running it immediately, so
            // several quick calls lead to one pass using the latest listener.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the views are updated. A setClickListener arriving during
            // the loop therefore sets a fresh bit and schedules another pass instead of being
            // lost.
            dirtyFlags = 0;
        }
        for (int id : CLICK_IDS) {
            getRoot().findViewById(id).setOnClickListener(clickListener);
        }
        // Mood and habit icons: the page tells them apart by their String tags.
        for (ViewGroup group : new ViewGroup[]{moodLayout, habitsLayout}) {
            for (int i = 0; i < group.getChildCount(); i++) {
                // Only AppCompatImageView children get the listener, so labels or other children
                // in these rows are skipped. A row with five icons and one text label gets five
                // listeners.
                if (group.getChildAt(i) instanceof AppCompatImageView) {
                    group.getChildAt(i).setOnClickListener(clickListener);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the starting -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework nothing changed, since this binding observes no
        // fields.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 1 is the click listener variable, as in the other bindings.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }
}
