/*
 * Collects the realtime holder's thirty views in one object. bind() runs the private constructor,
 * which fetches each view by id through ViewBindings.find and stores it in a final field. The
 * first id absent from the given root throws NullPointerException naming that id, so no partial
 * binding is ever returned. The fields mix an ExoPlayer PlayerView, Lottie animation views, a
 * RecyclerView and plain layouts, images and text views, each typed by the field it is assigned
 * to.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

import com.obraren.weather.R;

/** The views of weather_realtime_holder_mainweather.xml, written like a generated view binding. */
public final class WeatherRealtimeHolderMainweatherBinding {
    public final FrameLayout contentLayout;
    public final ImageView defaultPlayerImage;
    /**
     * A PlayerView from ExoPlayer's UI module; it shows whatever player is later attached to it,
     * and nothing here attaches one.
     */
    public final PlayerView playerView;
    public final ImageView placeholder;
    public final TextView timeText;
    public final LinearLayout weatherInfoLayout;
    public final ImageView weatherIcon;
    public final TextView temperatureText;
    public final TextView weatherText;
    public final TextView windText;
    public final LinearLayout voiceContentLayout;
    public final LottieAnimationView voicePlayingAnim;
    public final TextView voiceTitleText;
    public final TextView voiceWeatherText;
    public final TextView voiceTemperatureText;
    /**
     * finish_layout is taken as a TextView, so the layout must declare a TextView or a subclass
     * under that id, or the assignment fails with ClassCastException at bind time.
     */
    public final TextView finishLayout;
    public final LinearLayout broadcastEntryLayout;
    public final TextView voiceView;
    public final TextView voiceText;
    public final ImageView closeAnchorView;
    /**
     * descView1 to descView3 are three separate TextView fields, each needing its own id in the
     * layout.
     */
    public final TextView descView1;
    public final TextView descView2;
    public final TextView descView3;
    public final TextView typhoonEntry;
    public final TextView radarEntry;
    public final TextView moreEntry;
    public final TextView memberEntry;
    public final LinearLayout rainLayout;
    public final TextView rainDescriptionText;
    /**
     * A bare RecyclerView; its adapter and layout manager come from whoever uses the binding.
     */
    public final RecyclerView rainList;

    /**
     * Lookups follow the field order, so a missing id stops construction at the first failing
     * field and the later lookups never run.
     */
    private WeatherRealtimeHolderMainweatherBinding(View rootView) {
        contentLayout = ViewBindings.find(rootView, R.id.content_layout);
        defaultPlayerImage = ViewBindings.find(rootView, R.id.default_player_image);
        playerView = ViewBindings.find(rootView, R.id.player_view);
        placeholder = ViewBindings.find(rootView, R.id.placeholder);
        timeText = ViewBindings.find(rootView, R.id.time_text);
        weatherInfoLayout = ViewBindings.find(rootView, R.id.weather_info_layout);
        weatherIcon = ViewBindings.find(rootView, R.id.weather_icon);
        temperatureText = ViewBindings.find(rootView, R.id.temperature_text);
        weatherText = ViewBindings.find(rootView, R.id.weather_text);
        windText = ViewBindings.find(rootView, R.id.wind_text);
        voiceContentLayout = ViewBindings.find(rootView, R.id.voice_content_layout);
        voicePlayingAnim = ViewBindings.find(rootView, R.id.voice_playing_anim);
        voiceTitleText = ViewBindings.find(rootView, R.id.voice_title_text);
        voiceWeatherText = ViewBindings.find(rootView, R.id.voice_weather_text);
        voiceTemperatureText = ViewBindings.find(rootView, R.id.voice_temperature_text);
        finishLayout = ViewBindings.find(rootView, R.id.finish_layout);
        broadcastEntryLayout = ViewBindings.find(rootView, R.id.broadcast_entry_layout);
        voiceView = ViewBindings.find(rootView, R.id.voice_view);
        voiceText = ViewBindings.find(rootView, R.id.voice_text);
        closeAnchorView = ViewBindings.find(rootView, R.id.close_anchor_view);
        descView1 = ViewBindings.find(rootView, R.id.desc_view1);
        descView2 = ViewBindings.find(rootView, R.id.desc_view2);
        descView3 = ViewBindings.find(rootView, R.id.desc_view3);
        typhoonEntry = ViewBindings.find(rootView, R.id.typhoon_entry);
        radarEntry = ViewBindings.find(rootView, R.id.radar_entry);
        moreEntry = ViewBindings.find(rootView, R.id.more_entry);
        memberEntry = ViewBindings.find(rootView, R.id.member_entry);
        rainLayout = ViewBindings.find(rootView, R.id.rain_layout);
        rainDescriptionText = ViewBindings.find(rootView, R.id.rain_description_text);
        rainList = ViewBindings.find(rootView, R.id.rain_list);
    }

    /**
     * Each call repeats all thirty lookups and returns a fresh binding.
     */
    public static WeatherRealtimeHolderMainweatherBinding bind(View rootView) {
        return new WeatherRealtimeHolderMainweatherBinding(rootView);
    }
}
