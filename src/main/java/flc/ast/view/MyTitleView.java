package flc.ast.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import flc.ast.R;

/**
 * Title bar: a back arrow and the title, taken from android:text or set with setTvTitle.
 */
public class MyTitleView extends FrameLayout {
    private final TextView mTvTitle;

    public MyTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageView back = new ImageView(context);
        back.setImageResource(R.drawable.ic_back);
        // No page handles a back id of its own, so the arrow closes the page.
        back.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        mTvTitle = new TextView(context);
        // The size is in sp, the default unit of setTextSize.
        mTvTitle.setTextSize(18);
        mTvTitle.setTextColor(0xFF333333);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        // getText returns null when android:text is absent, which leaves the title empty.
        mTvTitle.setText(array.getText(0));
        // The array cannot be read after recycle.
        array.recycle();
        addView(mTvTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setTvTitle(String title) {
        mTvTitle.setText(title);
    }
}
