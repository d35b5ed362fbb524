// Stand-in for com.github.gzuliyujiang:dialog (BaseDialog): a dialog with a title, a body and Cancel/OK buttons.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BaseDialog extends Dialog {
    private final LinearLayout root;
    private final TextView title;

    public BaseDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        title = new TextView(activity);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(17);
        root.addView(title);
        LinearLayout bar = new LinearLayout(activity);
        bar.addView(button("取消", v -> dismiss()), new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(button("确定", v -> {
            onOk();
            dismiss();
        }), new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar);
        setContentView(root);
        getWindow().setLayout(-1, -2);
    }

    private Button button(String text, View.OnClickListener l) {
        Button b = new Button(getContext());
        b.setText(text);
        b.setOnClickListener(l);
        return b;
    }

    /** Puts the picker's wheels between the title and the buttons. */
    protected void setBody(View body) {
        root.addView(body, 1, new LinearLayout.LayoutParams(-1, -2));
    }

    /** Called by OK before the dialog closes. */
    protected void onOk() {
    }

    @Override
    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setBackgroundResource(int resId) {
        root.setBackgroundResource(resId);
    }
}
