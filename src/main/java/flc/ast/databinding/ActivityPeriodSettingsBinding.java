/*
 * Typed view references for the simpler period-settings layout. It has three FrameLayout rows,
 * each named to match a TextView (rlCycle and tvCycle, and so on), plus tvComplete as a
 * StkTextView. There are no event containers. The constructor stores each view as passed and gives
 * ViewDataBinding the root with a local field count of 0.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityPeriodSettingsBinding extends ViewDataBinding {
    public final FrameLayout rlCycle;
    public final FrameLayout rlLength;
    public final FrameLayout rlStartTime;
    public final StkTextView tvComplete;
    public final TextView tvCycle;
    public final TextView tvLength;
    public final TextView tvStartTime;

    public ActivityPeriodSettingsBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout rlCycle, FrameLayout rlLength, FrameLayout rlStartTime, StkTextView tvComplete, TextView tvCycle, TextView tvLength, TextView tvStartTime) {
        super((Object) _bindingComponent, _root, 0);
        this.rlCycle = rlCycle;
        this.rlLength = rlLength;
        this.rlStartTime = rlStartTime;
        this.tvComplete = tvComplete;
        this.tvCycle = tvCycle;
        this.tvLength = tvLength;
        this.tvStartTime = tvStartTime;
    }
}
