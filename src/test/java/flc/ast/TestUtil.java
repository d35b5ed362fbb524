package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.db.DatabaseHelper;
import stark.common.basic.utils.SPUtil;

/**
 * Shared test steps. Robolectric keeps static fields between tests, so every test starts with
 * reset().
 */
public final class TestUtil {

    public static void reset() {
        // Drops the database helper cached from an earlier test in the same JVM.
        DatabaseHelper.instance = null;
    }

    /** Runs what is posted to the main looper now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A saved cycle, as after the first-run setup. */
    public static void saveCycle(int cycle, int duration) {
        // These two keys are the ones the setup screens write and the tests read back after setup.
        SPUtil.putInt(RuntimeEnvironment.getApplication(), "menstrual_cycle", cycle);
        SPUtil.putInt(RuntimeEnvironment.getApplication(), "period_duration", duration);
    }

    /** The visible view showing exactly this text, or null. */
    public static TextView findText(View view, CharSequence text) {
        // Hidden subtrees are skipped, so hidden copies of a text are never returned. The whole
        // text must match, and the first match in depth-first order wins.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.toString().equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
