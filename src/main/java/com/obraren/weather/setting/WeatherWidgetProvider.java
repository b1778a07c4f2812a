/*
 * On each update, gives every listed widget the same layout, whose text view opens MainActivity
 * when tapped.
 */
package com.obraren.weather.setting;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.obraren.weather.R;
import com.quavafen.template.module.main.MainActivity;

/** The home-screen widget the "more" tab adds: the app's name, and a tap opens the app. */
public class WeatherWidgetProvider extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather);
        // Uses request code 0 and an equal intent each time, so all widgets share one
        // PendingIntent. Newer Android releases require the mutability flag.
        views.setOnClickPendingIntent(R.id.tv_widget, PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
        manager.updateAppWidget(appWidgetIds, views);
    }
}
