// Stand-in for the stark app framework (AudioPlayerImpl): media player source loading.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;

import java.io.IOException;

public class AudioPlayerImpl {
    public interface ISourceLoader {
        void onLoadSource(MediaPlayer mediaPlayer);
    }

    /** Sets path as the player's data source; an IOException becomes unchecked. */
    public static void c(String path, MediaPlayer mediaPlayer) {
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
