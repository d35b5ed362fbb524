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
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final RecyclerView c;
    public final MyTitleView d;
    public final TextView e;
    public final TextView f;

    public ActivityDetailsBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, StkEvent5Container b, RecyclerView c, MyTitleView d, TextView e, TextView f) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
