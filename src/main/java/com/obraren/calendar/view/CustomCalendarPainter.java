package com.obraren.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.necer.calendar.Miui9Calendar;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import org.joda.time.LocalDate;

/**
 * Draws a calendar day: its number, under it the lunar day (the solar term or the lunar month on
 * the term's day and on the first of a month), today in blue, the selected day on a blue disc and the
 * days of the months around in grey.
 */
public class CustomCalendarPainter implements Miui9Calendar.CalendarPainter {
    public static final int TODAY_COLOR = 0xFF3A9BF6;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float density;

    public CustomCalendarPainter(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected, boolean inMonth, boolean lunar) {
        boolean today = date.equals(LocalDate.now());
        if (selected) {
            paint.setColor(TODAY_COLOR);
            canvas.drawCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) * 0.45f, paint);
        }
        int color = selected ? Color.WHITE : today ? TODAY_COLOR : inMonth ? Color.BLACK : Color.LTGRAY;
        paint.setColor(color);
        paint.setTextSize(16 * density);
        float numberY = lunar ? rect.centerY() : rect.centerY() + 6 * density;
        canvas.drawText(String.valueOf(date.getDayOfMonth()), rect.centerX(), numberY, paint);
        if (lunar) {
            paint.setTextSize(10 * density);
            canvas.drawText(lunarText(date), rect.centerX(), rect.centerY() + 14 * density, paint);
        }
    }

    /** The text under a day: its solar term, else the lunar month on the 1st, else the lunar day. */
    public static String lunarText(LocalDate date) {
        Lunar lunar = Solar.fromYmd(date.getYear(), date.getMonthOfYear(), date.getDayOfMonth()).getLunar();
        if (!TextUtils.isEmpty(lunar.getJieQi())) {
            return lunar.getJieQi();
        }
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
    }
}
