/*
 * Checks the knowledge screens against the strings of R.array.answer. MoreKnowledgeActivity lists
 * rows that expand one at a time, copy and share. KnowledgeActivity shows one question and answer
 * handed over through its static fields. Copied text is read back from the clipboard service and
 * shared text from the chooser intent the activity starts. The click helper idles the main looper,
 * so posted updates land before each assertion.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import flc.ast.R;
import flc.ast.TestUtil;

@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {
    private String[] answers;

    @Before
    public void setUp() {
        TestUtil.reset();
        // Loaded per test as the expected texts; row i shows answers[i].
        answers = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.answer);
    }

    /** Of 16 rows one is open at a time, a second tap closes it; copy puts the row's answer on the clipboard. */
    @Test
    public void listExpandsOneAndCopies() {
        Activity a = Robolectric.buildActivity(MoreKnowledgeActivity.class).setup().get();
        ViewGroup list = a.findViewById(R.id.rvKnowledge);
        assertEquals(16, list.getChildCount());
        // Opening row 3 and then row 5 must leave only row 5 open.
        click(list, 3, R.id.ivExpand);
        click(list, 5, R.id.ivExpand);
        for (int i = 0; i < 16; i++) assertEquals(i == 5, open(list, i));
        assertEquals(answers[5], ((android.widget.TextView) list.getChildAt(5).findViewById(R.id.tvAnswer)).getText().toString());
        click(list, 5, R.id.ivCopy);
        assertEquals(answers[5], clip());
        assertEquals(a.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        // Tapping the open row's expand control again closes it.
        click(list, 5, R.id.ivExpand);
        assertFalse(open(list, 5));
        // Share works on a closed row and carries that row's answer.
        click(list, 2, R.id.ivShare);
        assertEquals(answers[2], shared(a));
    }

    /** The single page shows its question and answer; copy and share carry that answer. */
    @Test
    public void singlePageCopiesAndShares() {
        // The static fields are set before the activity is built so they are in place when it
        // starts.
        KnowledgeActivity.sTitle = "Q";
        KnowledgeActivity.sAnswer = answers[1];
        Activity a = Robolectric.buildActivity(KnowledgeActivity.class).setup().get();
        assertNotNull(TestUtil.findText(a.findViewById(R.id.titleView), "Q"));
        assertNotNull(TestUtil.findText(a.getWindow().getDecorView(), answers[1]));
        a.findViewById(R.id.ivCopy).performClick();
        // Lets posted work run before the clipboard and toast are read.
        TestUtil.idle();
        assertEquals(answers[1], clip());
        assertEquals(a.getString(R.string.copy_success), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.ivShare).performClick();
        assertEquals(answers[1], shared(a));
    }

    /**
     * Looks the id up inside the given row only, then idles so the row's update is applied.
     */
    private static void click(ViewGroup list, int row, int id) {
        list.getChildAt(row).findViewById(id).performClick();
        TestUtil.idle();
    }

    /**
     * A row counts as open when its llAnswer block is visible.
     */
    private static boolean open(ViewGroup list, int row) {
        return list.getChildAt(row).findViewById(R.id.llAnswer).getVisibility() == View.VISIBLE;
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // getPrimaryClip is null if nothing was copied, so a missing copy fails here with an
        // exception.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Consumes the next started intent, so each call checks a new share; it must be a chooser
     * wrapping a SEND intent, whose text extra is returned.
     */
    static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }
}
