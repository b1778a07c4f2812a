/*
 * Plays the city's broadcast from the summer scene's icon: initView binds the layout and makes the
 * view model, and the icon's click goes to VoiceFragmentClickListener. The binding is public so
 * SummerProgressCallback can set the text and stop the animation; onDestroyView stops playback.
 */
package com.obraren.weathervoice;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.VoiceFragmentClickListener;

/** The voice page's summer tab: the summer scene, and the broadcast icon that plays the city's broadcast. */
public class WeatherVoiceFragment5 extends LayoutBaseFragment {
    public WeatherVoiceHolderSummerweatherBinding binding;
    public VoiceViewModelV2 voiceViewModel;

    @Override
    public int getLayoutId() {
        return R.layout.weather_voice_holder_summerweather;
    }

    @Override
    public void initView() {
        // Binds over the inflated root, so the layout must be the one getLayoutId names.
        binding = WeatherVoiceHolderSummerweatherBinding.bind(rootView);
        voiceViewModel = new VoiceViewModelV2((AppCompatActivity) requireActivity());
        binding.broadcastIcon.setOnClickListener(new VoiceFragmentClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopped here so playback does not keep writing through a binding whose views are gone.
        voiceViewModel.stop();
    }
}
