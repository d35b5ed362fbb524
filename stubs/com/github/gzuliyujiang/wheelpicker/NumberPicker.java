// Stand-in for com.github.gzuliyujiang:wheelpicker (NumberPicker): an option picker over Integer steps.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnNumberPickedListener;

import java.util.ArrayList;
import java.util.List;

public class NumberPicker extends OptionPicker {
    private OnNumberPickedListener numberListener;

    public NumberPicker(Activity activity) {
        super(activity);
    }

    public void setOnNumberPickedListener(OnNumberPickedListener l) {
        numberListener = l;
    }

    /** Items are the Integers start, start+step, ... up to end. */
    public void setRange(int start, int end, int step) {
        List<Integer> items = new ArrayList<>();
        for (int v = start; v <= end; v += step) items.add(v);
        setData(items);
    }

    @Override
    protected void onOk() {
        int i = wheel.getValue();
        if (numberListener != null && i < data.size()) numberListener.onNumberPicked(i, (Integer) data.get(i));
    }
}
