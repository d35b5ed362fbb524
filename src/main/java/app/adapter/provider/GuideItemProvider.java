package app.adapter.provider;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * With kind 0 each item is a numbered colour dot; any other kind shows two texts picked from
 * string arrays by the item's Integer value.
 */
public final class GuideItemProvider extends BaseItemProvider {

    public final int kind;

    public GuideItemProvider(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public int getLayoutId() {
        switch (kind) {
            case 0:
                return 2131493447;
            default:
                return 2131493449;
        }
    }

    /**
     * Both kinds report view type 1.
     */
    @Override
    public int getItemViewType() {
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
                Integer value = (Integer) o;
                AppCompatImageView iv = baseViewHolder.getView(2131296695);
                // The view's background must be a GradientDrawable, since it is cast and
                // recoloured in place.
                GradientDrawable drawable = (GradientDrawable) iv.getBackground().mutate();
                // The label number is position plus one, so the first row shows 1.
                baseViewHolder.setText(2131297853, context.getString(2131755134, (baseViewHolder.getBindingAdapterPosition() + 1)));
                int color = 0;
                // Values 1 to 5 give progressively darker reds; any other value leaves color 0, a
                // fully transparent fill.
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
                if (color == 0) {
                    int c = ContextCompat.getColor(context, 2131100015);
                    drawable.setStroke(SizeUtils.dp2px(1), c);
                } else {
                    drawable.setStroke(0, Color.TRANSPARENT);
                }
                iv.setBackgroundDrawable(drawable);
                break;
            default:
                Integer value2 = (Integer) o;
                String[] imgId = context.getResources().getStringArray(2130903045);
                String[] titles = context.getResources().getStringArray(2130903044);

                // A value at or past either array's length sets no text at all.
                if (value2 < imgId.length && value2 < titles.length) {
                    baseViewHolder.setText(2131297850, imgId[value2]);
                    baseViewHolder.setText(2131297849, titles[value2]);
                }
                break;
        }
    }
}
