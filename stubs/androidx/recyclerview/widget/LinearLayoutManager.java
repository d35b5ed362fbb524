// Stand-in for androidx.recyclerview (LinearLayoutManager): tells RecyclerView to stack items in one direction.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    // reverseLayout is always false in this app and is not supported.
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // Unknown orientations act as horizontal here, whereas the library throws instead.
        mOrientation = orientation;
    }
}
