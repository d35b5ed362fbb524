package flc.ast.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list spacing in px: startPadding before the first item, spacing before the others,
 * endPadding after the last.
 */
public class HorizontalSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int startPadding;
    public int endPadding;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view that is being removed can report NO_POSITION (-1), and then it gets spacing on
        // its left.
        int position = parent.getChildAdapterPosition(view);
        outRect.left = position == 0 ? startPadding : spacing;
        // Only the last item gets a right offset. A one-item list gets both startPadding and
        // endPadding.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.right = endPadding;
        }
    }
}
