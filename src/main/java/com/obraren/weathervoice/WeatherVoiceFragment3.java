/*
 * Plays the city's broadcast on demand: initView makes the view model and hands the start button
 * to VoiceStartClickListener. The text view and button are public so ListeningProgressCallback can
 * write each piece's text and re-enable the button; onDestroyView stops playback.
 */
package com.obraren.weathervoice;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.VoiceStartClickListener;

/** The voice page's listening tab: a button plays the city's broadcast, whose pieces show as it plays. */
public class WeatherVoiceFragment3 extends LayoutBaseFragment {
    public VoiceViewModelV2 voiceViewModel;
    public TextView voiceText;
    /**
     * Disabled by ListeningProgressCallback while a broadcast plays and enabled again at its end.
     */
    public TextView startButton;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment;
    }

    @Override
    public void initView() {
        voiceViewModel = new VoiceViewModelV2((AppCompatActivity) requireActivity());
        voiceText = rootView.findViewById(R.id.voice_text);
        startButton = rootView.findViewById(R.id.voice_button);
        startButton.setOnClickListener(new VoiceStartClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback so no progress is written to views that no longer belong to a live view.
        voiceViewModel.stop();
    }
}
