// Stand-in for the NCalendar library's month calendar view (not served here): the selected day's month
// as a six-week grid, Monday first. A tap on a day or jumpDate("yyyy-MM-dd") selects that day and
// reports it to the listener; the painter draws each day, with lunar text while that is on.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.joda.time.LocalDate;

public class Miui9Calendar extends View {
    /** Draws one day of the grid into its cell. */
    public interface CalendarPainter {
        void onDrawDay(Canvas canvas, RectF rect, LocalDate date, boolean selected, boolean inMonth, boolean lunar);
    }

    public interface OnCalendarChangedListener {
        void onCalendarChange(int year, int month, LocalDate localDate);
    }

    private CalendarPainter painter;
    private OnCalendarChangedListener listener;
    private LocalDate selected = LocalDate.now();
    private boolean lunar = true;

    public Miui9Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCalendarPainter(CalendarPainter painter) {
        this.painter = painter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        this.listener = listener;
    }

    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
        invalidate();
    }

    public void jumpDate(String formatDate) {
        select(LocalDate.parse(formatDate));
    }

    private void select(LocalDate date) {
        selected = date;
        invalidate();
        if (listener != null) {
            listener.onCalendarChange(date.getYear(), date.getMonthOfYear(), date);
        }
    }

    /** The grid's first day: the Monday on or before the first of the selected month. */
    private LocalDate firstDay() {
        LocalDate first = selected.withDayOfMonth(1);
        return first.minusDays(first.getDayOfWeek() - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (painter == null) {
            return;
        }
        float cellWidth = getWidth() / 7f;
        float cellHeight = getHeight() / 6f;
        LocalDate day = firstDay();
        for (int i = 0; i < 42; i++, day = day.plusDays(1)) {
            RectF rect = new RectF(i % 7 * cellWidth, i / 7 * cellHeight, (i % 7 + 1) * cellWidth, (i / 7 + 1) * cellHeight);
            painter.onDrawDay(canvas, rect, day, day.equals(selected), day.getMonthOfYear() == selected.getMonthOfYear(), lunar);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.min(6, (int) (event.getX() * 7 / getWidth()));
            int row = Math.min(5, (int) (event.getY() * 6 / getHeight()));
            select(firstDay().plusDays(row * 7 + column));
        }
        return true;
    }
}
