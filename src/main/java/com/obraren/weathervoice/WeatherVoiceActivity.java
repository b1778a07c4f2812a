/*
 * Hosts one voice fragment in the voice container, chosen by an int tab number read from the
 * launching intent's extra.
 */
package com.obraren.weathervoice;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.weather.R;

import unnamed.StringDecoder;

/** The weather voice page: shows the voice fragment for the tab the notification jumps name (0 when none). */
public class WeatherVoiceActivity extends BaseLoadingActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weather_voice_activity);
        // Only on a fresh start: after a recreation the fragment manager restores the fragment
        // already there, and replacing it would discard that one and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.voice_container, fragmentFor(getIntent().getIntExtra(StringDecoder.decode(""), 0)))
                    .commit();
        }
    }

    /**
     * Tab 1 gives the reading fragment, 2 the listening one and 3 the summer one; 0, a missing
     * extra and any other number fall to the membership fragment, so tab 2 yields
     * WeatherVoiceFragment3.
     */
    static Fragment fragmentFor(int tab) {
        switch (tab) {
            case 1:
                return new WeatherVoiceFragment2();
            case 2:
                return new WeatherVoiceFragment3();
            case 3:
                return new WeatherVoiceFragment5();
            default:
                return new WeatherVoiceFragment();
        }
    }
}
