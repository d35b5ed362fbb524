// Stand-in for com.github.gzuliyujiang:wheelpicker (OptionPicker): a dialog with one wheel of items.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.BaseDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.BaseWheelLayout;

import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker extends BaseDialog {
    private final BaseWheelLayout wheelLayout;
    protected final android.widget.NumberPicker wheel;
    protected List<?> data = new ArrayList<>();
    private WheelFormatter formatter;
    private Object defaultValue;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new BaseWheelLayout(activity, 1);
        wheel = (android.widget.NumberPicker) wheelLayout.getChildAt(0);
        setBody(wheelLayout);
    }

    public BaseWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnOptionPickedListener(OnOptionPickedListener l) {
        listener = l;
    }

    /** Items are labelled by the formatter, else by toString(); the default value (if among them) is selected. */
    public void setData(List<?> items) {
        data = items;
        if (items.isEmpty()) return;
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = formatter != null ? formatter.formatItem(items.get(i)) : String.valueOf(items.get(i));
        }
        BaseWheelLayout.fill(wheel, 0, labels, Math.max(0, items.indexOf(defaultValue)));
    }

    public void setFormatter(WheelFormatter f) {
        formatter = f;
        setData(data);
    }

    public void setDefaultValue(Object v) {
        defaultValue = v;
        setData(data);
    }

    @Override
    protected void onOk() {
        int i = wheel.getValue();
        if (listener != null && i < data.size()) listener.onOptionPicked(i, data.get(i));
    }
}
