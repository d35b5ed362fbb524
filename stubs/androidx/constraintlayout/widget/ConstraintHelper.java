// Stand-in for androidx.constraintlayout (ConstraintHelper): a view that refers to sibling views by id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ConstraintHelper extends View {
    int[] mIds = new int[0];
    /** Horizontal gap between referenced views, used when the parent lays out a Flow. */
    protected int mGap;

    public ConstraintHelper(Context context) {
        super(context);
    }

    /** Reads app:constraint_referenced_ids, comma-separated id names. */
    public ConstraintHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
        int i = indexOf(attrs, "constraint_referenced_ids");
        if (i < 0) return;
        String[] names = attrs.getAttributeValue(i).split(",");
        mIds = new int[names.length];
        for (int k = 0; k < names.length; k++) {
            mIds[k] = getResources().getIdentifier(names[k].trim(), "id", context.getPackageName());
        }
    }

    /** Index of the attribute with this name in attrs, or -1. */
    protected static int indexOf(AttributeSet attrs, String name) {
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return i;
        }
        return -1;
    }

    public void setReferencedIds(int[] ids) {
        mIds = ids.clone();
        requestLayout();
    }

    public int[] getReferencedIds() {
        return mIds.clone();
    }
}
