// Stand-in for the stark app framework (StorageUtil): internal storage figures.
package stark.common.basic.device;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

public final class StorageUtil {
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }

    public static String getTotalMemorySize(Context context, StatFs statFs) {
        return Formatter.formatFileSize(context, statFs.getBlockCountLong() * statFs.getBlockSizeLong());
    }
}
