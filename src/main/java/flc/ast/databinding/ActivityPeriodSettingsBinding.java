package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityPeriodSettingsBinding extends ViewDataBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final StkTextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;

    public ActivityPeriodSettingsBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout a, FrameLayout b, FrameLayout c, StkTextView d, TextView e, TextView f, TextView g) {
        super((Object) _bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
