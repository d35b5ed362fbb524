// Stand-in for GSYVideoPlayer (OrientationUtils): turns the screen for the fullscreen button.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Landscape, or back to portrait if already landscape. */
    public void resolveByClick() {
        boolean land = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(land ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The library stops its orientation-sensor listener here; this stand-in follows no sensor. */
    public void releaseListener() {
    }
}
