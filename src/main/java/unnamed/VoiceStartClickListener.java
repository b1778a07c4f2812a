/*
 * Click handler that starts default voice playback from the weather voice fragment. It logs two
 * tracking events, resets and then flushes the session tracker, and resumes the audio player with
 * no delay. It then has the fragment's view model play the default item, with a progress callback
 * bound to the fragment.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment3;
import com.obraren.weathervoice.ListeningProgressCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceStartClickListener implements View.OnClickListener {
    public final WeatherVoiceFragment3 fragment;

    public VoiceStartClickListener(WeatherVoiceFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Fails at once if the captured fragment is null, before any event is tracked.
        Intrinsics.checkNotNullParameter(fragment, StringLookup.get(""));
        EventTracker.track(StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""));
        EventTracker.track(StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""));
        SessionTracker.reset();
        SessionTracker.flush();
        AudioPlayer.resumeDelayed(0L);
        VoiceViewModelV2.playDefault(fragment.voiceViewModel, new ListeningProgressCallback(fragment), null, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
