/*
 * Holds typed references to the views of the details layout, so the page can reach them without
 * findViewById. Among them are two event containers, the guide RecyclerView and the title bar. The
 * constructor stores each view exactly as passed. It gives ViewDataBinding the root with a local
 * field count of 0, so nothing in this binding is observed for changes.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityDetailsBinding extends ViewDataBinding {
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final RecyclerView rvGuide;
    public final MyTitleView titleView;
    public final TextView tvPeriodNo;
    public final TextView tvEndOfForecast;

    public ActivityDetailsBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1, StkEvent5Container event5, RecyclerView rvGuide, MyTitleView titleView, TextView tvPeriodNo, TextView tvEndOfForecast) {
        super((Object) _bindingComponent, _root, 0);
        this.event1 = event1;
        this.event5 = event5;
        this.rvGuide = rvGuide;
        this.titleView = titleView;
        this.tvPeriodNo = tvPeriodNo;
        this.tvEndOfForecast = tvEndOfForecast;
    }
}
