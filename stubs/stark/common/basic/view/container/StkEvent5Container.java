// Stand-in for the stark framework's event container (type 5); it shows no ad, so just a FrameLayout.
package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class StkEvent5Container extends FrameLayout {

    public StkEvent5Container(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
