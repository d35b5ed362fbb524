// Stand-in for androidx.constraintlayout (Flow): its ConstraintLayout lines the referenced views up in wrapping rows.
package androidx.constraintlayout.helper.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintHelper;

public class Flow extends ConstraintHelper {
    public Flow(Context context) {
        super(context);
    }

    /** Also reads app:flow_horizontalGap (a dimension). */
    public Flow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the horizontal gap is read; the library Flow reads many more attributes.
        int i = indexOf(attrs, "flow_horizontalGap");
        if (i < 0) return;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {attrs.getAttributeNameResource(i)});
        mGap = a.getDimensionPixelSize(0, 0);
        a.recycle();
    }

    public void setHorizontalGap(int gap) {
        mGap = gap;
        requestLayout();
    }
}
