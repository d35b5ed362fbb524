/*
 * Checks PeriodSetting2Activity with a saved 30-day cycle and 7-day length. The rows show these
 * values, and each wheel pick is saved at once: the date under the_first_time and the cycle and
 * length under their pref keys. Complete finishes the activity only after a delay. Pickers are
 * driven through PeriodSettingActivityTest's package helpers.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import flc.ast.R;
import flc.ast.TestUtil;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class PeriodSetting2ActivityTest {

    @Before
    public void setUp() {
        TestUtil.reset();
    }

    /** Shows the saved cycle and length, saves each pick at once, complete closes after its delay. */
    @Test
    public void picksSaveAndCompleteCloses() {
        TestUtil.saveCycle(30, 7);
        Activity a = Robolectric.buildActivity(PeriodSetting2Activity.class).setup().get();
        assertEquals("30天 7天", PeriodSettingActivityTest.text(a, R.id.tvCycle) + " " + PeriodSettingActivityTest.text(a, R.id.tvLength));
        // Date wheels take real year, month and day values; the saved date is text with 年月日 while
        // the row shows it with dashes.
        PeriodSettingActivityTest.pick(a, R.id.rlStartTime, 2024, 3, 5);
        assertEquals("2024年3月5日", PeriodSettingActivityTest.firstTime(a));
        assertEquals("2024-3-5", PeriodSettingActivityTest.text(a, R.id.tvStartTime));
        // Wheels take indexes, not days: the cycle wheel starts at 17 and the length wheel at 3,
        // so 35 - 17 = 18 gives 35 days and 5 - 3 = 2 gives 5 days.
        PeriodSettingActivityTest.pick(a, R.id.rlCycle, 35 - 17);
        PeriodSettingActivityTest.pick(a, R.id.rlLength, 5 - 3);
        assertEquals(35, SPUtil.getInt(a, "menstrual_cycle", 0));
        assertEquals(5, SPUtil.getInt(a, "period_duration", 0));
        assertEquals("35天 5天", PeriodSettingActivityTest.text(a, R.id.tvCycle) + " " + PeriodSettingActivityTest.text(a, R.id.tvLength));
        a.findViewById(R.id.tvComplete).performClick();
        TestUtil.idle();
        // Still open right after idle, so the finish is posted with a delay; 200 ms of looper time
        // is enough to reach it.
        assertFalse(a.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(a.isFinishing());
    }
}
