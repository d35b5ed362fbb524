// Stand-in for com.github.gzuliyujiang:wheelpicker (OnNumberPickedListener).
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnNumberPickedListener {
    void onNumberPicked(int position, Number item);
}
