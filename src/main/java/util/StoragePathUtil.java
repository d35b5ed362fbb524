package util;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * The app's storage root. stark FileUtil.generateFilePath writes under the same folder, so the
 * play history written by the player is the one the lists read.
 */
public final class StoragePathUtil {
    private StoragePathUtil() {
    }

    public static String getRootPath() {
        Application app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // files dir is used instead. The root can therefore differ from one call to the next.
        return (dir != null ? dir : app.getFilesDir()).getPath();
    }

    public static String getBasePath() {
        return getRootPath();
    }
}
