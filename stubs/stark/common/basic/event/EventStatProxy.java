// Stand-in for the stark framework's event/ad hook: no ad SDK here, so it only logs the request.
package stark.common.basic.event;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        record(1, activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        record(5, activity, container);
    }

    /** Leaves the container alone: some containers wrap real content. */
    private void record(int type, Activity activity, ViewGroup container) {
        Log.i("EventStatProxy", "event" + type + " " + activity.getClass().getSimpleName() + " container " + container.getId());
    }
}
