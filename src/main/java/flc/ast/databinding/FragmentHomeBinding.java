/*
 * Holds the views of the home page: a calendar, two QuantitySelectionView pickers, three option
 * rows, mood and habit rows, yes/no views, and text views for temperature, weight, date, period
 * state and remarks. The constructor stores the views in final fields and declares no observed
 * local fields. FragmentHomeBindingImpl supplies the views by id and implements setClickListener,
 * which attaches one listener to the page's tappable views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;

import flc.ast.view.QuantitySelectionView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    public final TextView bodyTemperatureText;
    public final CalendarView calendarView;
    public final TextView dateText;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final QuantitySelectionView firstQuantityView;
    public final TextView fourthOptionText;
    public final LinearLayout habitsLayout;
    /**
     * The implementation walks moodLayout and habitsLayout child by child and gives each
     * AppCompatImageView child the click listener.
     */
    public final LinearLayout moodLayout;
    public final TextView noView;
    /**
     * These are plain LinearLayouts. The implementation binds them to the duration, blood pressure
     * and pulse rows, in that order.
     */
    public final LinearLayout optionView1;
    public final LinearLayout optionView2;
    public final LinearLayout optionView3;
    public final TextView periodStateText;
    public final TextView remarksText;
    public final QuantitySelectionView secondQuantityView;
    public final TextView thirdOptionText;
    public final TextView weightText;
    public final TextView yesView;

    /**
     * Argument order must follow the field order. Most parameters are TextViews or LinearLayouts,
     * so a swap compiles and binds the wrong view.
     */
    public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, TextView bodyTemperatureText,
            CalendarView calendarView, TextView dateText, StkEvent1Container event1Container,
            StkEvent5Container event5Container, QuantitySelectionView firstQuantityView, TextView fourthOptionText,
            LinearLayout habitsLayout, LinearLayout moodLayout, TextView noView, LinearLayout optionView1,
            LinearLayout optionView2, LinearLayout optionView3, TextView periodStateText, TextView remarksText,
            QuantitySelectionView secondQuantityView, TextView thirdOptionText, TextView weightText, TextView yesView) {
        // The 0 declares no observable local fields, so the implementation's onFieldChange has
        // nothing to react to.
        super((Object) _bindingComponent, _root, 0);
        this.bodyTemperatureText = bodyTemperatureText;
        this.calendarView = calendarView;
        this.dateText = dateText;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.firstQuantityView = firstQuantityView;
        this.fourthOptionText = fourthOptionText;
        this.habitsLayout = habitsLayout;
        this.moodLayout = moodLayout;
        this.noView = noView;
        this.optionView1 = optionView1;
        this.optionView2 = optionView2;
        this.optionView3 = optionView3;
        this.periodStateText = periodStateText;
        this.remarksText = remarksText;
        this.secondQuantityView = secondQuantityView;
        this.thirdOptionText = thirdOptionText;
        this.weightText = weightText;
        this.yesView = yesView;
    }

    /**
     * Sets the click listener of every clickable view of the page.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
