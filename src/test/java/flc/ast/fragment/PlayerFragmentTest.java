/*
 * Tests the video player tab, hosted alone in a plain Activity. It covers listing the recently_add
 * and play_history folders under StoragePathUtil's root newest first, playing from either list,
 * rejecting a file that can't be played, importing a device video through the permission request
 * and SelVideoActivity, and the play-history 'more' list with its details, share and delete menu.
 * Test files come from file(), whose last-modified time sets their place in the lists and whose
 * content is the file's own name. next() checks each activity the fragment starts and builds it
 * from the recorded intent, so a test follows the flow one screen further.
 */
package flc.ast.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import flc.ast.R;
import flc.ast.TestUtil;
import flc.ast.activity.MoreActivity2;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoPlayActivity;
import util.FileUtil2;
import util.StoragePathUtil;

/**
 * Runs with Robolectric's native graphics, so created bitmaps hold real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerFragmentTest {
    private String root;

    @Before
    public void setUp() {
        TestUtil.reset();
        root = StoragePathUtil.getRootPath();
    }

    private File file(String dir, String name, long time) throws Exception {
        File f = new File(root + dir, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), name.getBytes());
        // The last-modified time is what orders the lists, newest first.
        f.setLastModified(time);
        return f;
    }

    private static Activity host() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist when host() returns.
        a.getFragmentManager().beginTransaction().add(android.R.id.content, new PlayerFragment()).commitNow();
        return a;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        // Reads tvName of each attached row, so only rows laid out at that moment are listed.
        for (int i = 0; i < rv.getChildCount(); i++) l.add(((TextView) rv.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        return l;
    }

    /**
     * Asserts the next started activity is of class c, then builds it from that same intent so its
     * extras reach the new screen.
     */
    private static <T extends Activity> T next(Activity a, Class<T> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Storage line, both lists newest first; a recently-added play is copied to history, a history play is not. */
    @Test
    public void listsNewestFirstAndPlayCopiesNonHistory() throws Exception {
        file("/recently_add", "a.mp4", 1_000_000);
        // GregorianCalendar months start at 0, so 4 is May: 28 May 16:26:40, expected later as
        // "05/28 16:26".
        File b = file("/recently_add", "b.mp4", new GregorianCalendar(2024, 4, 28, 16, 26, 40).getTimeInMillis());
        File h = file("/play_history", "h.mp4", 1_000_000);
        file("/play_history", "h2.mp4", 3_000_000);
        // Gives the shadow metadata retriever a frame of b.mp4 at time 1, so a thumbnail can be
        // made for it.
        ShadowMediaMetadataRetriever.addFrame(b.getPath(), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Activity a = host();
        // The storage text only has to be two non-empty parts around a slash.
        assertTrue(((TextView) a.findViewById(R.id.tvStorage)).getText().toString().matches(".+/.+"));
        assertEquals(List.of("b.mp4", "a.mp4"), names(a.findViewById(R.id.rvRecentlyAdd)));
        assertEquals(List.of("h2.mp4", "h.mp4"), names(a.findViewById(R.id.rvPlayHistory)));
        ImageView thumb = ((RecyclerView) a.findViewById(R.id.rvRecentlyAdd)).getChildAt(0).findViewById(R.id.ivImage);
        // Polls up to 200 times at 10 ms, about two seconds, for the thumbnail to arrive
        // asynchronously.
        for (int i = 0; i < 200 && !(thumb.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            TestUtil.idle();
        }
        assertTrue(thumb.getDrawable() instanceof BitmapDrawable);
        assertTrue(((TextView) ((RecyclerView) a.findViewById(R.id.rvRecentlyAdd)).getChildAt(0).findViewById(R.id.tvDesc)).getText().toString().startsWith("05/28 16:26   "));
        // Media info with a 5000 ms duration lets the shadow player load b.mp4, so the player
        // neither toasts nor finishes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(b.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        ((RecyclerView) a.findViewById(R.id.rvRecentlyAdd)).getChildAt(0).performClick();
        VideoPlayActivity p = next(a, VideoPlayActivity.class);
        TestUtil.idle();
        assertFalse(p.isFinishing());
        assertNull(ShadowToast.getLatestToast());
        // Playing from recently added put a third file into play_history; dropping the names that
        // start with h leaves that copy, whose bytes are b's name.
        List<File> hist = FileUtil2.listFilesInDir(root + "/play_history");
        assertEquals(3, hist.size());
        hist.removeIf(f -> f.getName().startsWith("h"));
        assertEquals("b.mp4", new String(Files.readAllBytes(hist.get(0).toPath())));
        ((RecyclerView) a.findViewById(R.id.rvPlayHistory)).getChildAt(1).performClick();
        next(a, VideoPlayActivity.class);
        assertEquals(h.getPath(), VideoPlayActivity.videoPlayUrl);
        assertEquals(3, FileUtil2.listFilesInDir(root + "/play_history").size());
    }

    /** A file that can't be played shows the 'choose another video' toast and closes the player. */
    @Test
    public void badFileClosesPlayer() throws Exception {
        // Both static fields are set before the activity is built, so it has them from its first
        // start.
        VideoPlayActivity.videoPlayUrl = file("/recently_add", "bad.mp4", 1000).getPath();
        VideoPlayActivity.isRecord = true;
        // No media info is registered for bad.mp4, unlike b.mp4 above, so the shadow player can't
        // load it.
        VideoPlayActivity p = Robolectric.buildActivity(VideoPlayActivity.class).setup().get();
        TestUtil.idle();
        assertEquals("视频出现问题，请更换下一个查看", ShadowToast.getTextOfLatestToast());
        assertTrue(p.isFinishing());
    }

    /** Import asks for the video permission, lists the device videos and copies the tapped one to recently added. */
    @Test
    public void importCopiesPickedVideo() throws Exception {
        ContentResolver cr = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues v = new ContentValues();
        v.put("title", "clip");
        v.put("_display_name", "clip.mp4");
        // 61,000 ms is expected to show as 00:01:01 in the list.
        v.put("duration", 61_000L);
        // The shadow provider assigns the _data path; the test reads it back and writes three
        // bytes there for the import to copy.
        Cursor q = cr.query(cr.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v), new String[]{"_data"}, null, null, null);
        q.moveToFirst();
        File src = new File(q.getString(0));
        q.close();
        src.getParentFile().mkdirs();
        Files.write(src.toPath(), new byte[]{1, 2, 3});
        Activity a = host();
        a.findViewById(R.id.tvImportVideo).performClick();
        // The runtime permission request is recorded as an activity started for a result, carrying
        // the requested names.
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        String[] ps = req.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(List.of(ps).contains(Manifest.permission.READ_MEDIA_VIDEO));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ps);
        // A zero-filled results array reports each permission as granted, since PERMISSION_GRANTED
        // is 0.
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, ps)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[ps.length]));
        SelVideoActivity s = next(a, SelVideoActivity.class);
        RecyclerView rv = s.findViewById(R.id.rvList);
        TestUtil.idle();
        // A positive width shows the row was laid out, not only bound.
        assertTrue(TestUtil.findText(rv, "clip").getWidth() > 0);
        assertNotNull(TestUtil.findText(rv, "00:01:01"));
        rv.getChildAt(0).performClick();
        // The copy keeps the source file name under recently_add.
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(root + "/recently_add/" + src.getName()).toPath()));
        assertTrue(s.isFinishing());
    }

    /** The play-history 'more' list; its menu shows details, shares the file, and deletes file and row only after confirmation. */
    @Test
    public void moreListMenu() throws Exception {
        File x = file("/play_history", "x.mp4", 1_000_000);
        File y = file("/play_history", "y.mp4", 2_000_000);
        Activity a = host();
        a.findViewById(R.id.tvMore1).performClick();
        MoreActivity2 m = next(a, MoreActivity2.class);
        assertEquals(m.getString(R.string.play_history), ((TextView) m.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView rv = m.findViewById(R.id.rvList);
        assertEquals(List.of("y.mp4", "x.mp4"), names(rv));
        // The menu dialog stays in menu and is used again after the details dialog opens over it.
        rv.getChildAt(0).findViewById(R.id.ivMore).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        menu.findViewById(R.id.tvDetails).performClick();
        View info = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(TestUtil.findText(info, "y.mp4"));
        assertNotNull(TestUtil.findText(info, root + "/play_history/"));
        menu.findViewById(R.id.tvShare).performClick();
        // Sharing starts a chooser; the wrapped intent in EXTRA_INTENT carries the file as
        // EXTRA_STREAM.
        Intent share = shadowOf(m).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(y.getPath(), ((android.net.Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        menu.findViewById(R.id.tvDel).performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Opening the confirm dialog does not delete; only its ok button removes the file and its
        // row.
        assertTrue(y.exists());
        TestUtil.findText(confirm, m.getString(android.R.string.ok)).performClick();
        assertFalse(y.exists());
        assertEquals(List.of("x.mp4"), names(rv));
    }
}
