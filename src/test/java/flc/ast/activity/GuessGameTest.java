/*
 * Exercises the two guessing games reached from GuessFragment. In the TV game a picture comes with
 * four name tiles. In the actor game, characters tapped in an option grid fill answer slots in
 * order. Level progress lives in GtPrefUtil, so tests read it after each step and seed it with
 * saveTvPass or saveActorPass to reach the final level. Helpers click tiles by their shown text or
 * by slot index, and compare backgrounds by the drawable resource they were created from.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtaza.guesstv.lib.module.util.GtPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.fragment.GuessFragment;

@RunWith(RobolectricTestRunner.class)
public class GuessGameTest {

    @Before
    public void setUp() {
        // Clears the cached database instance before each test.
        TestUtil.reset();
    }

    /**
     * Gives the resource id the background drawable was built from, so assertions compare drawable
     * ids instead of pixels; the background must come from a resource.
     */
    private static int bg(View v) {
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static View next(Activity a) {
        return a.findViewById(R.id.ivNext);
    }

    /** Taps the actor game's visible option tile showing ch. */
    private static void tap(Activity a, String ch) {
        ((View) TestUtil.findText(a.findViewById(R.id.rvOption), ch).getParent()).performClick();
    }

    /**
     * Clicks the i-th answer slot, which in the actor test gives its letter back to the option
     * grid.
     */
    private static void slot(Activity a, int i) {
        ((ViewGroup) a.findViewById(R.id.rvSelOption)).getChildAt(i).performClick();
    }

    /** GuessFragment in any host activity opens both games from its two tabs. */
    @Test
    public void fragmentTabsOpenGames() {
        // A plain Activity host shows the fragment needs no particular activity; commitNow creates
        // its views before the tab clicks.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, new GuessFragment()).commitNow();
        host.findViewById(R.id.ivTab1).performClick();
        assertEquals(Guess4TvActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.ivTab2).performClick();
        assertEquals(GuessActorActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** TV game shows the picture and 4 names; wrong flashes, right shows next, next saves and moves on. */
    @Test
    public void tvGame() {
        Activity a = Robolectric.buildActivity(Guess4TvActivity.class).setup().get();
        ViewGroup list = a.findViewById(R.id.rvList);
        assertNotNull(((ImageView) a.findViewById(R.id.ivGuessImg)).getDrawable());
        assertEquals(4, list.getChildCount());
        View wrong = TestUtil.findText(list, "山海小镇");
        wrong.performClick();
        // The wrong tile switches background at once and returns to its normal one after 500 ms of
        // looper time, while next stays invisible.
        assertEquals(R.drawable.xyxjxkcw, bg(wrong));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(R.drawable.xyxjxk1, bg(wrong));
        assertEquals(View.INVISIBLE, next(a).getVisibility());
        View right = TestUtil.findText(list, "星河往事");
        right.performClick();
        assertEquals(R.drawable.xyxzqan, bg(right));
        assertEquals(View.VISIBLE, next(a).getVisibility());
        next(a).performClick();
        // Starting from level 1, next on a solved level stores TV progress 2; unlike the actor
        // game, progress is saved on next, not on the right answer.
        assertEquals(2, GtPrefUtil.getTvPass());
        assertEquals(View.INVISIBLE, next(a).getVisibility());
        assertEquals(4, list.getChildCount());
        // On the new level the name that was wrong before is now right, since next becomes
        // visible.
        TestUtil.findText(list, "山海小镇").performClick();
        assertEquals(View.VISIBLE, next(a).getVisibility());
    }

    /** Actor game gives 15 options holding the answer; slots fill in order, tap returns; wrong toasts, right saves. */
    @Test
    public void actorGame() {
        Activity a = Robolectric.buildActivity(GuessActorActivity.class).setup().get();
        ViewGroup opts = a.findViewById(R.id.rvOption);
        // Fifteen option tiles and three answer slots on the first level.
        assertEquals(15, opts.getChildCount());
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.rvSelOption)).getChildCount());
        tap(a, "晓");
        tap(a, "林");
        // A tapped letter leaves the visible option grid.
        assertNull(TestUtil.findText(opts, "林"));
        // The third tap fills the last slot with a wrong combination, so a toast appears and
        // progress stays at 1.
        tap(a, "月");
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(R.drawable.ts_cw, bg(toast));
        // The wrong-answer toast shows a single space on its own background drawable instead of a
        // message.
        assertEquals(" ", toast.getText().toString());
        assertEquals(1, GtPrefUtil.getActorPass());
        assertEquals(View.INVISIBLE, next(a).getVisibility());
        // Emptying slots 0 and 1 while slot 2 keeps 月 means the next two taps refill the first
        // free slots, giving 林晓月.
        slot(a, 0);
        slot(a, 1);
        tap(a, "林");
        tap(a, "晓");
        assertEquals(View.VISIBLE, next(a).getVisibility());
        // Actor progress is saved as soon as the answer is right, before next is pressed.
        assertEquals(2, GtPrefUtil.getActorPass());
        next(a).performClick();
        assertEquals(View.INVISIBLE, next(a).getVisibility());
        // The second level has a two-slot answer and offers other letters.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.rvSelOption)).getChildCount());
        assertNotNull(TestUtil.findText(opts, "周"));
    }

    /** After the last level of each game the no-next toast shows and progress returns to 1. */
    @Test
    public void lastLevelToastAndReset() {
        // Seeding level 4 reaches the TV game's final level, where next shows the no-next toast
        // and stores progress 1 again.
        GtPrefUtil.saveTvPass(4);
        Activity tv = Robolectric.buildActivity(Guess4TvActivity.class).setup().get();
        TestUtil.findText(tv.findViewById(R.id.rvList), "午夜便利店").performClick();
        assertEquals(View.VISIBLE, next(tv).getVisibility());
        next(tv).performClick();
        assertEquals(tv.getString(R.string.gt_no_next_pass), ShadowToast.getTextOfLatestToast());
        assertEquals(1, GtPrefUtil.getTvPass());
        GtPrefUtil.saveActorPass(4);
        Activity a = Robolectric.buildActivity(GuessActorActivity.class).setup().get();
        // Four letters fill the four slots of the last actor level.
        for (String ch : new String[]{"欧", "阳", "子", "墨"}) tap(a, ch);
        assertEquals(View.VISIBLE, next(a).getVisibility());
        // Progress is already back to 1 once the last answer is right, so a fresh activity opens
        // the three-slot first level.
        assertEquals(1, GtPrefUtil.getActorPass());
        Activity again = Robolectric.buildActivity(GuessActorActivity.class).setup().get();
        assertEquals(3, ((ViewGroup) again.findViewById(R.id.rvSelOption)).getChildCount());
        // The old activity still shows the no-next toast when next is pressed.
        next(a).performClick();
        assertEquals(a.getString(R.string.gt_no_next_pass), ShadowToast.getTextOfLatestToast());
    }
}
