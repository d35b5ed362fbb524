// Stand-in for androidx.recyclerview (GridLayoutManager): tells RecyclerView to place items in rows of spanCount cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        // A count below 1 is raised to 1 here, whereas the library throws
        // IllegalArgumentException.
        mSpan = Math.max(1, spanCount);
    }
}
