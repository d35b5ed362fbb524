/*
 * Boots the app the way a launcher would: it resolves the manifest's MAIN/LAUNCHER activity within
 * this package and builds it. While the current activity is finishing, it follows that activity's
 * started intent, until a screen stays open. The landing screen's visible texts are printed
 * depth-first and its decor view is drawn into an ARGB bitmap saved as a PNG. The single test
 * expects a first run with nothing saved to end on PeriodSettingActivity.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import flc.ast.activity.PeriodSettingActivity;

/**
 * Starts the app as Android would: the manifest's launcher activity, then whatever it hands over
 * to. Prints the visible texts of the screen it lands on and writes its picture to
 * target/start-screen.png. It is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Test
    public void firstRunLandsOnSetup() throws Exception {
        // No cycle is saved in this test, so the hand-over chain is expected to stop on the setup
        // screen.
        Activity screen = launch();
        assertEquals(PeriodSettingActivity.class, screen.getClass());
    }

    static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage limits resolution to this app's own activities, so only its launcher entry
        // can match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        Intent next;
        // Only a finishing activity counts as a hand-off; an activity that starts another but
        // stays open ends the loop and is the one returned. The assignment inside the condition
        // reads each next intent once.
        while (activity.isFinishing() && (next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // Runs work posted to the main looper, such as deferred adapter or layout updates, before
        // the texts and picture are captured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // setup() has laid out the decor view, so its size is the window's; createBitmap throws if
        // either size is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, so the target folder must
        // exist or opening the stream throws.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality argument is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
        return activity;
    }

    /**
     * Stops at any view that is not VISIBLE, so nothing inside a GONE or INVISIBLE parent is
     * printed, and empty TextViews are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
