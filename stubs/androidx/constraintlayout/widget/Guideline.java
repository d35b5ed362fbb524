// Stand-in for androidx.constraintlayout (Guideline): an invisible line its ConstraintLayout places at guidePercent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * This view is visible and drawn here, while the library's Guideline is always GONE.
 */
public class Guideline extends View {
    public Guideline(Context context) {
        super(context);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
