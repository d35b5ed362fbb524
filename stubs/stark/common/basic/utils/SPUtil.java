// Stand-in for the stark app framework (SPUtil): one shared preferences file.
package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class SPUtil {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }
}
