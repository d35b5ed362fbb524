/*
 * Typed view references for a second period-settings layout. Unlike ActivityPeriodSettingsBinding,
 * it also holds two event containers and uses StkFrameLayout for the cycle and length rows, while
 * the start-time row stays a plain FrameLayout. Each row is named to match a text view: rlCycle
 * with tvCycle, rlLength with tvLength, rlStartTime with tvStartTime. The constructor stores every
 * view as passed and hands ViewDataBinding the root with 0 observed fields.
 */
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
    public final StkEvent1Container event1;
    public final StkEvent5Container event5;
    public final StkFrameLayout rlCycle;
    public final StkFrameLayout rlLength;
    public final FrameLayout rlStartTime;
    public final StkTextView tvComplete;
    public final TextView tvCycle;
    public final TextView tvLength;
    public final TextView tvStartTime;

    public ActivityPeriodSettings2Binding(DataBindingComponent _bindingComponent, View _root, StkEvent1Container event1, StkEvent5Container event5, StkFrameLayout rlCycle, StkFrameLayout rlLength, FrameLayout rlStartTime, StkTextView tvComplete, TextView tvCycle, TextView tvLength, TextView tvStartTime) {
        super((Object) _bindingComponent, _root, 0);
        this.event1 = event1;
        this.event5 = event5;
        this.rlCycle = rlCycle;
        this.rlLength = rlLength;
        this.rlStartTime = rlStartTime;
        this.tvComplete = tvComplete;
        this.tvCycle = tvCycle;
        this.tvLength = tvLength;
        this.tvStartTime = tvStartTime;
    }
}
