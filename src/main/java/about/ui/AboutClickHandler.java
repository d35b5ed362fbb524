/*
 * One object serves as both a list item-click listener and a stat-confirm callback, keeping a type
 * code and two untyped slots. Item clicks always pass target and argument to
 * DefAboutActivity.handleItemClick, whatever the type. Stat-confirm callbacks choose the activity
 * or fragment handler by type, and each casts its slots, so wrong slot contents throw
 * ClassCastException.
 */
package about.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class AboutClickHandler implements OnItemClickListener, IEventStat.IStatEventCallback {
    /**
     * Read only by onStatOKCb; onItemClick ignores it.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public AboutClickHandler(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Needs target to be a DefAboutActivity and argument a DefAboutItemAdapter, or the casts
        // fail.
        DefAboutActivity.handleItemClick((DefAboutActivity) this.target, (DefAboutItemAdapter) this.argument, baseQuickAdapter, view, i);
    }

    @Override
    public final void onStatOKCb() {
        // type 1 targets an activity, anything else a fragment
        switch (this.type) {
            case 1:
                BaseActivity1.handleStatOk((BaseActivity1) this.target, (View) this.argument);
                return;
            default:
                BaseNoModelFragment.handleStatOk((BaseNoModelFragment) this.target, (View) this.argument);
                return;
        }
    }
}
