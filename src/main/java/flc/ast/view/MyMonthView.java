package flc.ast.view;

import com.haibin.calendarview.Calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.MonthView;

import flc.ast.R;

public class MyMonthView extends MonthView {

    public final Paint rectPaint = new Paint();

    public final Paint linePaint = new Paint();

    public final Context context;

    public int textColor;

    public MyMonthView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 初始化画笔
     */
    @Override
    public final void onPreviewHook() {
        //字体颜色
        textColor = ContextCompat.getColor(context, R.color.calendar_text);
        //字体画笔
        mCurMonthTextPaint.setColor(textColor);
        //字体大小
        mCurMonthTextPaint.setTextSize(SizeUtils.sp2px(16));//16sp
        //间隔线画笔
        linePaint.setColor(ContextCompat.getColor(context, R.color.color_DFE6ED));
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));//1dp
        //区域画笔
        int strokeColor = ContextCompat.getColor(context, R.color.violetCalendar);
        rectPaint.setAntiAlias(true);
        rectPaint.setColor(strokeColor);
        rectPaint.setStrokeWidth(SizeUtils.dp2px(1));
        rectPaint.setStyle(Paint.Style.FILL);//填充
    }

    /**
     * 绘制日历文本之前的自定义，此处不绘制
     *
     * @param canvas canvas
     * @param x      日历Card 左边框的起始坐标
     * @param y      日历Card 上边框的起始坐标
     */
    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    /**
     * 绘制圆角矩形边框
     *
     * @param canvas canvas
     * @param x      日历Card 左边框的起始坐标
     * @param y      日历Card 上边框的起始坐标
     *
     * @return 始终返回false
     */
    @Override
    public final boolean onDrawSelected(Canvas canvas, int x, int y) {
        //计算偏移起始坐标
        int deltaLeft = SizeUtils.dp2px(2);//2dp 处理形状大小
        int cornerRadius = SizeUtils.dp2px(8);//圆角 8dp
        // The rectangle spans the card width and is trimmed 2dp at the bottom so the outline clears
        // the separator line drawn in onDrawText().
        final RectF rectF = new RectF(x, y, x + mItemWidth, y + mItemHeight - deltaLeft);
        //绘制圆角矩形
        // The paint is shared with the period and forecast blocks, so the outline colour is set
        // again.
        rectPaint.setColor(ContextCompat.getColor(context, R.color.violetCalendar));
        rectPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, rectPaint);
        // Returning false means only this outline is drawn for the selected day; the base class
        // may use this result for extra drawing.
        return false;
    }

    /**
     * 绘制日历文本
     *
     * @param canvas           canvas
     * @param calendar         日历日期
     * @param x                日历Card x起点坐标
     * @param y                日历Card y起点坐标
     */
    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean isSelectedCalendar, boolean hasScheme) {
        int cx = x + mItemWidth / 2;//居中
        int top = y;
        // A nonzero schemeColor overrides the text color for this day; zero falls back to the
        // calendar_text color set in onPreviewHook().
        if (calendar.schemeColor != 0) {
            mCurMonthTextPaint.setColor(calendar.schemeColor);
        } else {
            mCurMonthTextPaint.setColor(textColor);//文本颜色
        }
        String newText = String.valueOf(calendar.day);
        String schemeType = calendar.scheme;
        // All three period scheme values get the same filled block, and start and end get an icon
        // added later in this method.
        if ("menstrual_period".equals(schemeType) || "menstrual_period_start".equals(schemeType) || "menstrual_period_end".equals(schemeType)) {
            //绘制经期区域
            int deltaLeft = SizeUtils.dp2px(1);//1dp
            RectF rectF = new RectF();
            rectF.left = x + deltaLeft;
            rectF.top = y + deltaLeft;
            rectF.right = x + mItemWidth - deltaLeft;
            // The bottom inset is three times the side inset, so with 1dp = 3px the bottom edge
            // sits 9px above the cell bottom. This keeps the block clear of the separator line.
            rectF.bottom = y + mItemHeight - deltaLeft * 3;  //处理形状大小
            int cornerRadius = SizeUtils.dp2px(8);//圆角 8dp
            rectPaint.setColor(ContextCompat.getColor(context, R.color.violetCalendar));
            rectPaint.setStyle(Paint.Style.FILL);//填充
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, rectPaint);
        }
        if ("forecast".equals(schemeType)) {
            //绘制预测经期区域
            int deltaLeft = SizeUtils.dp2px(1);//1dp 处理形状大小
            RectF rectF = new RectF();
            rectF.left = x + deltaLeft;
            rectF.top = y + deltaLeft;
            rectF.right = x + mItemWidth - deltaLeft;
            rectF.bottom = y + mItemHeight - deltaLeft * 3;
            int cornerRadius = SizeUtils.dp2px(8);//圆角 8dp
            rectPaint.setColor(ContextCompat.getColor(context, R.color.violetHuanXin));
            rectPaint.setStyle(Paint.Style.FILL);//填充
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, rectPaint);
        }
        // The text is drawn after the filled blocks so the day number stays on top of them;
        // mTextBaseLine is the text baseline offset within the cell.
        canvas.drawText(newText, cx, top + mTextBaseLine, mCurMonthTextPaint);
        //绘制标记 另一种模式
        if (calendar.showLabel) {
            // The paint is copied so the smaller label size does not carry over to the next
            // day drawn.
            Paint cornerPaint = new Paint(mCurMonthTextPaint);
            cornerPaint.setTextSize(SizeUtils.sp2px(10));
            canvas.drawText(context.getString(R.string.biao_qian), cx, top + mTextBaseLine + mItemHeight / 5 + 10, cornerPaint);
        }
        //绘制经期开始
        if ("menstrual_period_start".equals(schemeType)) {
            Bitmap bitmap = ImageUtils.getBitmap(R.drawable.region_7);
            // The icon is scaled to three times its size each time a cell is drawn; at 10x10 that
            // gives 30x30. The top is offset by a third of the scaled height, which is 10.
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3, bitmap.getHeight() * 3, true);
            int shapeLeft = cx - newBitmap.getWidth() / 2;
            int shapeTop = top + newBitmap.getHeight() / 3;
            canvas.drawBitmap(newBitmap, shapeLeft, shapeTop, null);
        }
        //绘制经期结束
        if ("menstrual_period_end".equals(schemeType)) {
            Bitmap bitmap = ImageUtils.getBitmap(R.drawable.region_8);
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * 3, bitmap.getHeight() * 3, true);
            int shapeLeft = cx - newBitmap.getWidth() / 2;
            int shapeTop = top + newBitmap.getHeight() / 3;
            canvas.drawBitmap(newBitmap, shapeLeft, shapeTop, null);
        }
        //绘制排卵期
        if ("ovulation_day".equals(schemeType)) {
            Bitmap bitmap = ImageUtils.getBitmap(R.drawable.region_2);
            canvas.drawBitmap(bitmap, cx - bitmap.getWidth() / 2, top, null);
        }

        //绘制间隔线
        int newY = y + mItemHeight - SizeUtils.dp2px(1);
        canvas.drawLine(x, newY, x + mItemWidth, newY, linePaint);
    }

}
