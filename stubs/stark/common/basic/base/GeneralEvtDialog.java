// Stand-in for the stark framework's confirm dialog: a message with cancel and confirm buttons, built in code.
package stark.common.basic.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class GeneralEvtDialog extends BaseSmartDialog<ViewDataBinding> {
    private final String mContent;
    private final int mRightColor;
    private final View.OnClickListener mRightListener;

    private GeneralEvtDialog(Builder b) {
        super(b.context);
        mContent = b.content;
        mRightColor = b.rightColor;
        mRightListener = b.rightListener;
    }

    @Override
    protected View createContentView() {
        Context ctx = getContext();
        int pad = (int) (16 * ctx.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);
        TextView msg = new TextView(ctx);
        msg.setText(mContent);
        msg.setTextColor(Color.BLACK);
        msg.setGravity(Gravity.CENTER);
        msg.setPadding(0, pad, 0, pad);
        root.addView(msg);
        LinearLayout row = new LinearLayout(ctx);
        root.addView(row);
        row.addView(button(ctx, pad, android.R.string.cancel, Color.GRAY, v -> dismiss()));
        row.addView(button(ctx, pad, android.R.string.ok, mRightColor, v -> {
            dismiss();
            if (mRightListener != null) mRightListener.onClick(v);
        }));
        return root;
    }

    private static TextView button(Context ctx, int pad, int text, int color, View.OnClickListener l) {
        TextView b = new TextView(ctx);
        b.setText(text);
        b.setTextColor(color);
        b.setGravity(Gravity.CENTER);
        b.setPadding(0, pad, 0, pad);
        b.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        b.setOnClickListener(l);
        return b;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initView(View dialogRootView) {
    }

    public static class Builder {
        private final Context context;
        private String content;
        private int rightColor = Color.BLACK;
        private View.OnClickListener rightListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            rightColor = color;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            rightListener = listener;
            return this;
        }

        public GeneralEvtDialog build() {
            return new GeneralEvtDialog(this);
        }
    }
}
