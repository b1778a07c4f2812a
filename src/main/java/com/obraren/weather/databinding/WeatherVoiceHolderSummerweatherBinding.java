/*
 * Finds the voice holder's three Lottie animation views and one text view by id when bind() runs.
 * A missing id makes ViewBindings.find throw NullPointerException naming it.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;

/** The views of weather_voice_holder_summerweather.xml, written like a generated view binding. */
public final class WeatherVoiceHolderSummerweatherBinding {
    /**
     * All three animation fields are LottieAnimationViews, so each id must point at one in the
     * layout, or the assignment fails at bind time.
     */
    public final LottieAnimationView summerView;
    public final LottieAnimationView broadcastIcon;
    public final LottieAnimationView broadcastAnim;
    public final TextView voiceText;

    private WeatherVoiceHolderSummerweatherBinding(View rootView) {
        summerView = ViewBindings.find(rootView, R.id.summer_view);
        broadcastIcon = ViewBindings.find(rootView, R.id.broadcast_icon);
        broadcastAnim = ViewBindings.find(rootView, R.id.broadcast_anim);
        voiceText = ViewBindings.find(rootView, R.id.voice_text);
    }

    public static WeatherVoiceHolderSummerweatherBinding bind(View rootView) {
        return new WeatherVoiceHolderSummerweatherBinding(rootView);
    }
}
