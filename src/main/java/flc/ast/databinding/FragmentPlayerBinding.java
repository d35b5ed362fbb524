/*
 * Holds the views of the video tab: a RelativeLayout event container, two StkRecycleView lists for
 * play history and recently added items, and five TextViews. A subclass passes the views found in
 * the root. The constructor stores them in final fields and forwards the local field count to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Video tab.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1;
    @NonNull
    public final StkRecycleView rvPlayHistory;
    @NonNull
    public final StkRecycleView rvRecentlyAdd;
    @NonNull
    public final TextView tvC;
    @NonNull
    public final TextView tvImportVideo;
    @NonNull
    public final TextView tvMore1;
    @NonNull
    public final TextView tvMore2;
    @NonNull
    public final TextView tvStorage;

    /**
     * Both lists share the StkRecycleView type, and the five TextViews share theirs, so swapping
     * any same-typed pair compiles and binds the wrong view.
     */
    public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout event1, StkRecycleView rvPlayHistory, StkRecycleView rvRecentlyAdd, TextView tvC, TextView tvImportVideo,
            TextView tvMore1, TextView tvMore2, TextView tvStorage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1 = event1;
        this.rvPlayHistory = rvPlayHistory;
        this.rvRecentlyAdd = rvRecentlyAdd;
        this.tvC = tvC;
        this.tvImportVideo = tvImportVideo;
        this.tvMore1 = tvMore1;
        this.tvMore2 = tvMore2;
        this.tvStorage = tvStorage;
    }
}
