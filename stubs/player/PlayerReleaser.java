// Stand-in for GSYVideoPlayer (release of the shared player, renamed).
package player;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class PlayerReleaser {
    /** Stops and frees the current player's MediaPlayer. */
    public static void release() {
        StandardGSYVideoPlayer.releaseCurrent();
    }
}
