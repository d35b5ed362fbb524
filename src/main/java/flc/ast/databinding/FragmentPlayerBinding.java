package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Video tab: a = event1, b = rvPlayHistory, c = rvRecentlyAdd, d = tvImportVideo, e = tvMore1,
 * f = tvMore2, g = tvStorage; the static label tvC keeps its own name.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout a;
    @NonNull
    public final StkRecycleView b;
    @NonNull
    public final StkRecycleView c;
    @NonNull
    public final TextView tvC;
    @NonNull
    public final TextView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final TextView f;
    @NonNull
    public final TextView g;

    public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout a, StkRecycleView b, StkRecycleView c, TextView tvC, TextView d,
            TextView e, TextView f, TextView g) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.tvC = tvC;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
