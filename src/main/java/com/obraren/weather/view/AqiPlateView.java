/*
 * A text view showing the AQI number, centred over a 270° gauge. A grey background arc is drawn
 * first, then an arc in the AQI helper's colour whose sweep grows with the index, capped at 500.
 * setValues stores the index and hands it to AqiDescHelper, and onDraw reads that helper's colour.
 */
package com.obraren.weather.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AqiDescHelper;

/** The AQI plate: the index in the middle of an arc that fills up to 500. */
public class AqiPlateView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int aqi;

    public AqiPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Leaves AqiDescHelper as it was. With aqi 0 the coloured arc has no sweep, so only the grey
     * track shows.
     */
    public void reset() {
        aqi = 0;
        setText("");
    }

    /** Shows the index, which the AQI description then tells of. */
    public void setValues(int aqi) {
        this.aqi = aqi;
        AqiDescHelper.INSTANCE.setAqi(aqi);
        setText(String.valueOf(aqi));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the width and the oval is inset by it. For example, width 240
        // gives stroke 20 and an oval spanning 20 to 220.
        float stroke = getWidth() / 12f;
        paint.setStrokeWidth(stroke);
        bounds.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 135, 270, false, paint);
        paint.setColor(AqiDescHelper.INSTANCE.getAqiColor());
        // Starts at 135° and sweeps clockwise. aqi 250 gives 270 * 250 / 500 = 135°, and 500 or
        // more fills the whole 270°.
        canvas.drawArc(bounds, 135, 270 * Math.min(aqi, 500) / 500f, false, paint);
        // Drawn last so the number sits on top of the arcs.
        super.onDraw(canvas);
    }
}
