// Stand-in for androidx.core (ContextCompat): colour lookup through the framework.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    /**
     * This needs API 23, whereas the library falls back to Resources on older versions.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
