/*
 * Compares DateItem objects in ascending order of their start value. Each start is turned to text
 * and parsed into milliseconds with a SimpleDateFormat for a year, month and day pattern. Both
 * modes do exactly the same thing. The parser is taken from TimeUtils' per-thread SDF_CACHE, so it
 * is built once per thread and reused, and threads never share one SimpleDateFormat.
 */
package app.text;

import com.blankj.utilcode.util.TimeUtils;

import model.DateItem;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Map;

/**
 * Raw Comparator: passing anything that is not a DateItem throws ClassCastException.
 */
public final class DateComparator implements Comparator {
    public final int mode;

    public DateComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.mode) {
            case 0: {
                DateItem firstItem = (DateItem) first;
                DateItem secondItem = (DateItem) second;
                // start's toString must match the cached pattern for the parse to work.
                String firstText = firstItem.start.toString();
                ThreadLocal threadLocal = TimeUtils.SDF_CACHE;
                Map map = (Map) threadLocal.get();
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) map.get("yyyy\u5e74MM\u6708dd\u65e5");
                // If this thread has no formatter yet, one is created and cached under the same
                // pattern key, so later comparisons reuse it.
                if (simpleDateFormat == null) {
                    simpleDateFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
                    map.put("yyyy\u5e74MM\u6708dd\u65e5", simpleDateFormat);
                }
                long firstMillis = TimeUtils.string2Millis(firstText, simpleDateFormat);
                String secondText = secondItem.start.toString();
                Map map2 = (Map) threadLocal.get();
                SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) map2.get("yyyy\u5e74MM\u6708dd\u65e5");
                if (simpleDateFormat2 == null) {
                    simpleDateFormat2 = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
                    map2.put("yyyy\u5e74MM\u6708dd\u65e5", simpleDateFormat2);
                }
                // The pattern stops at the day, so two items on the same day compare as 0.
                // Long.compare avoids the overflow that subtracting the two millisecond values
                // could cause.
                return Long.compare(firstMillis, TimeUtils.string2Millis(secondText, simpleDateFormat2));
            }
            default: {
                DateItem firstItem = (DateItem) first;
                DateItem secondItem = (DateItem) second;
                String firstText = firstItem.start.toString();
                ThreadLocal threadLocal = TimeUtils.SDF_CACHE;
                Map map = (Map) threadLocal.get();
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) map.get("yyyy\u5e74MM\u6708dd\u65e5");
                if (simpleDateFormat == null) {
                    simpleDateFormat = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
                    map.put("yyyy\u5e74MM\u6708dd\u65e5", simpleDateFormat);
                }
                long firstMillis = TimeUtils.string2Millis(firstText, simpleDateFormat);
                String secondText = secondItem.start.toString();
                Map map2 = (Map) threadLocal.get();
                SimpleDateFormat simpleDateFormat2 = (SimpleDateFormat) map2.get("yyyy\u5e74MM\u6708dd\u65e5");
                if (simpleDateFormat2 == null) {
                    simpleDateFormat2 = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5");
                    map2.put("yyyy\u5e74MM\u6708dd\u65e5", simpleDateFormat2);
                }
                return Long.compare(firstMillis, TimeUtils.string2Millis(secondText, simpleDateFormat2));
            }
        }
    }
}
