/*
 * Builds the calendar's weekday header by inflating a custom layout straight into this bar, then
 * gives the bar a fixed background colour.
 */
package flc.ast.view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.haibin.calendarview.WeekBar;

import flc.ast.R;

public class MyWeekBar extends WeekBar {
    public MyWeekBar(Context context) {
        super(context);
        //显示自定义布局
        LayoutInflater.from(context).inflate(R.layout.layout_my_week_bar, this,true);
        //自定义布局之后，需要修改背景颜色
        int bg = ContextCompat.getColor(context, R.color.color_EFEFF4);//背景
        setBackgroundColor(bg);
    }
}
