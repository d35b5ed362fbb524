/*
 * Runs MoreActivity against a local resource server on a free port, pointing the app at it through
 * the stk.res.base system property. The title in MoreActivity.sTitle picks the list: the
 * hot-broadcast string gives the hot list and anything else the new list. Loading does not finish
 * during setup, so await alternates looper idling and short sleeps until rows or a toast appear,
 * failing after ten seconds. Rows are checked by name order, field texts, score colours and the
 * intents their taps start.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import flc.ast.R;
import flc.ast.TestUtil;
import stark.common.api.server.StkResServer;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private String base;

    @Before
    public void setUp() throws Exception {
        TestUtil.reset();
        // Binding port 0 lets the system choose a free port; the socket is closed so the server
        // can bind it.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        StkResServer.start(port);
        base = "http://127.0.0.1:" + port;
        // The app reads its base URL from this property, so each test can redirect requests.
        System.setProperty("stk.res.base", base);
    }

    @After
    public void tearDown() {
        // Stops the server and removes the property so the next test starts with neither.
        StkResServer.stop();
        System.clearProperty("stk.res.base");
    }

    /** The hot list comes from the API by score, highest first, with its texts; a tap opens the web page, search opens SearchActivity. */
    @Test
    public void hotListSortedTapOpensPage() {
        Activity a = start(RuntimeEnvironment.getApplication().getString(R.string.hot_broadcast_list));
        ViewGroup list = a.findViewById(R.id.rvList);
        await(() -> list.getChildCount() > 0);
        // Names in order of score, highest first.
        assertEquals("夜航星 风筝少年 山间来信 长河落日 雨巷侦探 末班地铁", names(list));
        View row = list.getChildAt(0);
        assertEquals("2022 冒险/ 科幻", text(row, R.id.tvTag));
        assertEquals("韩默、苏青、陈立", text(row, R.id.tvActor));
        assertEquals("评分: 8.3", text(row, R.id.tvScore));
        list.getChildAt(1).performClick();
        Intent page = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), page.getComponent().getClassName());
        // Tapping the second row opens BaseWebviewActivity with that item's page in the "url"
        // extra.
        assertEquals("https://movie.example/4", page.getStringExtra("url"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        a.findViewById(R.id.ivSearch).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Any other title shows the new list by score with description and the three rank colours. */
    @Test
    public void newListRanks() {
        Activity a = start("new");
        ViewGroup list = a.findViewById(R.id.rvList);
        await(() -> list.getChildCount() > 0);
        assertEquals("雪线之上 星际快递员 海边的面包店 旧城新事 第七次相遇 猫咪侦探社", names(list));
        assertTrue(text(list.getChildAt(0), R.id.tvDesc).length() > 0);
        // Expected ARGB text colours of the first three ranks and of the fourth row.
        int[] colours = {0xFFD40000, 0xFFFF6402, 0xFFE6A400, 0xFF000000};
        for (int i = 0; i < 4; i++) {
            TextView score = list.getChildAt(i).findViewById(R.id.tvScoreTotal);
            assertEquals(colours[i], score.getCurrentTextColor());
        }
        // The score total shows as a whole number.
        assertEquals("93", text(list.getChildAt(0), R.id.tvScoreTotal));
    }

    /** A failed request shows its message as a toast and no list. */
    @Test
    public void failedRequestToasts() {
        // A path the server does not serve makes the request fail, and its "HTTP 404" message
        // becomes the toast.
        System.setProperty("stk.res.base", base + "/none");
        Activity a = start("new");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("HTTP 404", ShadowToast.getTextOfLatestToast());
        // No rows are added after a failure.
        assertEquals(0, ((ViewGroup) a.findViewById(R.id.rvList)).getChildCount());
    }

    private static Activity start(String title) {
        MoreActivity.sTitle = title;
        return Robolectric.buildActivity(MoreActivity.class).setup().get();
    }

    /**
     * Uses wall-clock time because the result arrives outside the looper's simulated clock; idle
     * delivers what has been posted, and the 20 ms sleep gives background work time between
     * checks.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            TestUtil.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static String names(ViewGroup list) {
        StringBuilder sb = new StringBuilder();
        // Joins the tvName texts with single spaces and no leading space.
        for (int i = 0; i < list.getChildCount(); i++) sb.append(i > 0 ? " " : "").append(text(list.getChildAt(i), R.id.tvName));
        return sb.toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
