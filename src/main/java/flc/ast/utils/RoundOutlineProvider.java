/*
 * Clips a view to a rounded rectangle whose corner radius is given in dp and converted to pixels
 * each time the outline is requested.
 */
package flc.ast.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Rounded-rectangle outline; the radius is given in dp.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {
    private final float mRadius;

    public RoundOutlineProvider(int radius) {
        mRadius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // With radius 8 and density 2.0, the corners get 16 px. The rectangle always matches the
        // view's current width and height.
        float radius = mRadius * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
