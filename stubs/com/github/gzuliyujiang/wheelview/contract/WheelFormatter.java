// Stand-in for com.github.gzuliyujiang:wheelview (item formatter): the text a wheel shows for an item.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
