/*
 * Concrete binding for a data screen with bar charts, containers, lists and many text views. The
 * constructor forwards views it is given to the base type. The class itself only tracks through
 * mDirtyFlags whether a rebind is pending, and it stores a click listener. invalidateAll marks the
 * binding dirty and requests a rebind, executeBindings clears the mark, and no view property is
 * set between the two.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentDataBindingImpl extends FragmentDataBinding {

    /**
     * Maps 55 layout view ids to slots 1 through 55, one id per slot with no gaps. The ids in the
     * first and last entries also appear in Fragment3BindingImpl's table, at slots 1 and 2 there,
     * so a slot number only has meaning within its own table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296510, 1);
        sViewsWithIds.put(2131296543, 2);
        sViewsWithIds.put(2131297833, 3);
        sViewsWithIds.put(2131297845, 4);
        sViewsWithIds.put(2131297884, 5);
        sViewsWithIds.put(2131297826, 6);
        sViewsWithIds.put(2131297838, 7);
        sViewsWithIds.put(2131297735, 8);
        sViewsWithIds.put(2131297877, 9);
        sViewsWithIds.put(2131296417, 10);
        sViewsWithIds.put(2131296551, 11);
        sViewsWithIds.put(2131297837, 12);
        sViewsWithIds.put(2131297874, 13);
        sViewsWithIds.put(2131297836, 14);
        sViewsWithIds.put(2131297737, 15);
        sViewsWithIds.put(2131296717, 16);
        sViewsWithIds.put(2131297858, 17);
        sViewsWithIds.put(2131297859, 18);
        sViewsWithIds.put(2131296363, 19);
        sViewsWithIds.put(2131297729, 20);
        sViewsWithIds.put(2131296565, 21);
        sViewsWithIds.put(2131297869, 22);
        sViewsWithIds.put(2131297418, 23);
        sViewsWithIds.put(2131297824, 24);
        sViewsWithIds.put(2131297854, 25);
        sViewsWithIds.put(2131296537, 26);
        sViewsWithIds.put(2131297880, 27);
        sViewsWithIds.put(2131296569, 28);
        sViewsWithIds.put(2131296570, 29);
        sViewsWithIds.put(2131297600, 30);
        sViewsWithIds.put(2131297842, 31);
        sViewsWithIds.put(2131297605, 32);
        sViewsWithIds.put(2131297864, 33);
        sViewsWithIds.put(2131297430, 34);
        sViewsWithIds.put(2131297861, 35);
        sViewsWithIds.put(2131297862, 36);
        sViewsWithIds.put(2131296670, 37);
        sViewsWithIds.put(2131297472, 38);
        sViewsWithIds.put(2131297473, 39);
        sViewsWithIds.put(2131296344, 40);
        sViewsWithIds.put(2131297865, 41);
        sViewsWithIds.put(2131297608, 42);
        sViewsWithIds.put(2131297843, 43);
        sViewsWithIds.put(2131297844, 44);
        sViewsWithIds.put(2131296360, 45);
        sViewsWithIds.put(2131297427, 46);
        sViewsWithIds.put(2131297830, 47);
        sViewsWithIds.put(2131297828, 48);
        sViewsWithIds.put(2131297603, 49);
        sViewsWithIds.put(2131297829, 50);
        sViewsWithIds.put(2131297871, 51);
        sViewsWithIds.put(2131297872, 52);
        sViewsWithIds.put(2131296361, 53);
        sViewsWithIds.put(2131297433, 54);
        sViewsWithIds.put(2131296511, 55);
    }

    public FragmentDataBindingImpl(DataBindingComponent bindingComponent, View root, BarChart barChart1,
            BarChart barChart2, ConstraintLayout constraintLayout, StkEvent1Container container1,
            StkEvent5Container container5, FrameLayout frameLayout1, FrameLayout frameLayout2, Group group,
            Guideline guideline1, Guideline guideline2, HorizontalScrollView scrollView,
            AppCompatImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4, Guideline guideline3, Guideline guideline4,
            RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13, TextView textView14,
            TextView textView15, TextView textView16, TextView textView17, TextView textView18,
            TextView textView19, TextView textView20, TextView textView21, TextView textView22) {
        // Every argument is forwarded by position in the order the base constructor declares. With
        // two bar charts, four guidelines, three recycler views and 22 text views sharing types, a
        // swapped pair still compiles, so any reordering must be made in both signatures.
        super(bindingComponent, root, barChart1, barChart2, constraintLayout, container1, container5, frameLayout1,
                frameLayout2, group, guideline1, guideline2, scrollView, imageView, linearLayout1, linearLayout2,
                linearLayout3, linearLayout4, guideline3, guideline4, recyclerView1, recyclerView2, recyclerView3,
                textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9,
                textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17,
                textView18, textView19, textView20, textView21, textView22);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the 0x2 bit rather than OR-ing it, which replaces earlier bits; the
                // flags are only ever tested against zero, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from an invalidateAll call until
            // the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The cast accepts a View.OnClickListener or null, and a value of another type throws
        // ClassCastException; other ids return false and leave the listener unchanged.
        if (1 == variableId) {
            mClickListener = (View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags without touching any view, so the stored listener is not applied here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
