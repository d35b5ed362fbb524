/*
 * Abstract binding for a noun description screen that keeps two containers, a constraint Flow
 * helper and a title view as final fields; the second container argument is stored in
 * contentContainer.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityNounDescriptionBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkEvent5Container contentContainer;
    public final Flow flow;
    public final MyTitleView titleView;

    public ActivityNounDescriptionBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, StkEvent5Container container2, Flow flow, MyTitleView titleView) {
        // Passing 0 tells ViewDataBinding there are no local observable fields to track.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.contentContainer = container2;
        this.flow = flow;
        this.titleView = titleView;
    }
}
