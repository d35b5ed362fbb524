/*
 * Abstract binding for a physiology screen holding an outer container, a content container and a
 * title view as final fields; the constructor's container2 argument becomes contentContainer.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityPhysiologyBinding extends ViewDataBinding {
    public final StkEvent1Container container;
    public final StkEvent5Container contentContainer;
    public final MyTitleView titleView;

    public ActivityPhysiologyBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container, StkEvent5Container container2, MyTitleView titleView) {
        // The cast chooses ViewDataBinding's Object-typed constructor, and 0 declares no local
        // observable fields.
        super((Object) _bindingComponent, _root, 0);
        this.container = container;
        this.contentContainer = container2;
        this.titleView = titleView;
    }
}
