/*
 * Shows the city's broadcast as text in the shared voice layout, with that layout's button hidden.
 */
package com.obraren.weathervoice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

/** The voice page's reading tab: the city's broadcast as text. */
public class WeatherVoiceFragment2 extends LayoutBaseFragment {
    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_fragment;
    }

    @Override
    public void initView() {
        TextView voiceText = rootView.findViewById(R.id.voice_text);
        rootView.findViewById(R.id.voice_button).setVisibility(View.GONE);
        // A new view model is made on each initView from the host activity, which must be an
        // AppCompatActivity or the cast throws; its text is observed only while the view lives.
        new VoiceViewModelV2((AppCompatActivity) requireActivity()).planModel.getBroadcastText()
                .observe(getViewLifecycleOwner(), broadcast -> voiceText.setText(broadcast.text));
    }
}
