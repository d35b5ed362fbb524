// Stand-in for androidx.constraintlayout (Group): passes its visibility on to the views it refers to.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class Group extends ConstraintHelper {
    public Group(Context context) {
        super(context);
    }

    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (!(getParent() instanceof ViewGroup)) return;
        for (int id : mIds) {
            View v = ((ViewGroup) getParent()).findViewById(id);
            if (v != null) v.setVisibility(visibility);
        }
    }

    // Applies the visibility given in the layout once the tree is in place.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setVisibility(getVisibility());
    }
}
