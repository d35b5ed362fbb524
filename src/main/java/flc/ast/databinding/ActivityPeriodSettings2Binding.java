package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivityPeriodSettings2Binding extends ViewDataBinding {
    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final StkFrameLayout c;
    public final StkFrameLayout d;
    public final FrameLayout e;
    public final StkTextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;

    public ActivityPeriodSettings2Binding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container a, StkEvent5Container b, StkFrameLayout c, StkFrameLayout d, FrameLayout e, StkTextView f, TextView g, TextView h, TextView i) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
