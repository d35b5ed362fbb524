package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.view.MyTitleView;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public abstract class ActivityKnowledgeBinding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final AppCompatImageView c;
    public final AppCompatImageView d;
    public final MyTitleView e;
    public final TextView f;

    public ActivityKnowledgeBinding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, StkEvent5Container b, AppCompatImageView c, AppCompatImageView d, MyTitleView e, TextView f) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
