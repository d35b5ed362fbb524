// Stand-in for GSYVideoPlayer (release of the shared player).
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class GSYVideoManager {
    /** Stops and frees the current player's MediaPlayer. */
    public static void releaseAllVideos() {
        StandardGSYVideoPlayer.releaseCurrent();
    }
}
