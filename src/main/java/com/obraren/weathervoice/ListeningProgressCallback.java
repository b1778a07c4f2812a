package com.obraren.weathervoice;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PairBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The listening tab's progress: each piece's text while the broadcast plays, the start button again at its end. */
public final class ListeningProgressCallback implements Function2<Boolean, PairBean, Unit> {
    public final WeatherVoiceFragment3 fragment;

    public ListeningProgressCallback(WeatherVoiceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean playing, PairBean pair) {
        if (playing) {
            fragment.voiceText.setText(pair.getText());
        } else {
            fragment.voiceText.setText(R.string.broadcast_finished);
        }
        fragment.startButton.setEnabled(!playing);
        return Unit.INSTANCE;
    }
}
