/*
 * One provider class serves two row kinds, chosen by the constructor's kind. Kind 0 binds a day's
 * colour dot and any other value binds an icon and a title taken from string arrays. Both kinds
 * report view type 1. In each bind the item object is an Integer, either an intensity level or an
 * array index.
 */
package app.adapter.provider;

import flc.ast.R;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class GuideItemProvider extends BaseItemProvider {

    /**
     * Chosen once: it picks the layout and the branch in convert, 0 for the colour dot and any
     * other value for the guide row.
     */
    public final int kind;

    public GuideItemProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int getLayoutId() {
        switch (kind) {
            case 0:
                return R.layout.item_color;
            default:
                return R.layout.item_guide;
        }
    }

    @Override
    public int getItemViewType() {
        // Both kinds answer view type 1.
        switch (kind) {
            case 0:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (kind) {
            case 0:
                // The item is an intensity level; a null item throws when it is unboxed for the
                // switch.
                Integer value = (Integer) o;
                AppCompatImageView iv = baseViewHolder.getView(R.id.ivColor);
                // mutate() gives this view its own drawable state, so the colour and stroke
                // changes do not spread to other views that share the background. The cast needs
                // the layout's background to be a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable) iv.getBackground().mutate();
                // The day is the 1-based binding position, so the first row shows day 1; a holder
                // with no position (-1) would show 0.
                baseViewHolder.setText(R.id.tvColorDay, context.getString(R.string.int_day_index, (baseViewHolder.getBindingAdapterPosition() + 1)));
                int color = Color.TRANSPARENT;
                // Values 1 to 5 give progressively darker reds; any other value leaves the fill
                // fully transparent.
                switch (value) {
                    case 1:
                        color = Color.parseColor("#FF5959");
                        break;
                    case 2:
                        color = Color.parseColor("#FF2626");
                        break;
                    case 3:
                        color = Color.parseColor("#CD0000");
                        break;
                    case 4:
                        color = Color.parseColor("#990000");
                        break;
                    case 5:
                        color = Color.parseColor("#660000");
                        break;
                }
                drawable.setColor(color);
                // A transparent fill gets an outline of width SizeUtils.dp2px(1) so the dot stays visible;
                // other dots drop it, since a recycled holder may still carry it.
                if (color == Color.TRANSPARENT) {
                    int c = ContextCompat.getColor(context, R.color.color_dot_stroke);
                    drawable.setStroke(SizeUtils.dp2px(1), c);
                } else {
                    drawable.setStroke(0, Color.TRANSPARENT);
                }
                iv.setBackgroundDrawable(drawable);
                break;
            default:
                Integer value2 = (Integer) o;
                // Both arrays are read from resources on every bind.
                String[] icons = context.getResources().getStringArray(R.array.guide_icons);
                String[] titles = context.getResources().getStringArray(R.array.guide_titles);

                // The index must fit both arrays; an index past either end sets no text, so a
                // recycled holder keeps its earlier text.
                if (value2 < icons.length && value2 < titles.length) {
                    baseViewHolder.setText(R.id.tvGuideIcon, icons[value2]);
                    baseViewHolder.setText(R.id.tvGuideTitle, titles[value2]);
                }
                break;
        }
    }
}
