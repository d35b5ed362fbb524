// Stand-in for the stark app framework (FileUtil): new file paths under the app storage root.
package stark.common.basic.utils;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class FileUtil {
    /**
     * root + subDir + "/" + a new time-stamped name + ext, creating the folder. The root is the
     * app's external files dir, else its files dir (the same root as util.StoragePathUtil).
     */
    public static String generateFilePath(String subDir, String ext) {
        Application app = Utils.getApp();
        File root = app.getExternalFilesDir(null);
        File dir = new File(root != null ? root : app.getFilesDir(), subDir);
        dir.mkdirs();
        long name = System.currentTimeMillis();
        while (new File(dir, name + ext).exists()) name++;
        return new File(dir, name + ext).getPath();
    }
}
