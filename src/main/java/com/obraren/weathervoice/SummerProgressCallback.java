package com.obraren.weathervoice;

import android.view.View;

import com.obraren.weather.model.bean.PairBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The summer tab's progress: each piece's text while the broadcast plays; at its end the playing animation goes. */
public final class SummerProgressCallback implements Function2<Boolean, PairBean, Unit> {
    public final WeatherVoiceFragment5 fragment;

    public SummerProgressCallback(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean playing, PairBean pair) {
        fragment.binding.voiceText.setText(pair.getText());
        if (!playing) {
            fragment.binding.broadcastAnim.cancelAnimation();
            fragment.binding.broadcastAnim.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
