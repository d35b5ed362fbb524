/*
 * Drives HomeActivity under Robolectric with a cycle already saved. It checks that the activity
 * stays open, starts no other screen and hosts a single HomeFragment. It then checks that the two
 * tab views add DataFragment and toggle visibility between the two fragments rather than replacing
 * them.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.fragment.DataFragment;
import flc.ast.fragment.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Before
    public void setUp() {
        // Clears the cached DatabaseHelper instance so this test does not reuse a database opened
        // by an earlier one.
        TestUtil.reset();
    }

    /** With a saved cycle the launcher shows the calendar tab; the second tab shows DataFragment (hide/show). */
    @Test
    public void laterRunShowsCalendarAndTabsSwitch() {
        // The assertions below expect no further activity to be started, which relies on this
        // saved cycle length and period length.
        TestUtil.saveCycle(28, 5);
        Activity a = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestUtil.idle();
        assertFalse(a.isFinishing());
        // A null next intent means HomeActivity handed over to no other screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        List<Fragment> f = a.getFragmentManager().getFragments();
        assertEquals(1, f.size());
        assertTrue(f.get(0) instanceof HomeFragment && f.get(0).isVisible());
        a.findViewById(R.id.tvTabData).performClick();
        TestUtil.idle();
        // The list is read again because the tab click added a fragment; index 0 stays
        // HomeFragment and index 1 is the new DataFragment.
        f = a.getFragmentManager().getFragments();
        assertTrue(f.get(1) instanceof DataFragment && f.get(1).isVisible());
        assertTrue(f.get(0).isHidden());
        a.findViewById(R.id.tvTabHome).performClick();
        TestUtil.idle();
        // f still holds the list read after the first switch, so the same two fragment objects are
        // checked; the data fragment is hidden, not removed.
        assertTrue(f.get(0).isVisible() && f.get(1).isHidden());
    }
}
