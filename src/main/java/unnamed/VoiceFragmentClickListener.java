/*
 * Click handler for the voice fragment. It stops the summer animation, records two tracking events
 * and the session, swaps the broadcast icon to its static image and starts the broadcast animation
 * in its place. It then resumes audio, requests default voice data with a progress callback bound
 * to the fragment, and finally reports the click. Before each use of fragment.binding the field is
 * read again and checked for null, and a null binding aborts the handler at that step.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment5;
import com.obraren.weathervoice.SummerProgressCallback;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceFragmentClickListener implements View.OnClickListener {

    public final WeatherVoiceFragment5 fragment;

    public VoiceFragmentClickListener(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(fragment, StringLookup.lookup(""));
        {
            WeatherVoiceHolderSummerweatherBinding binding;
            binding = fragment.binding;
            if (binding == null) {
                // The Kotlin helper throws UninitializedPropertyAccessException; the throw null
                // after it never runs and only marks the branch as ending.
                Intrinsics.throwUninitializedPropertyAccessException(StringLookup.lookup(""));
                throw null;
            }
            binding.summerView.cancelAnimation();
        }

        EventTracker.track(StringLookup.lookup(""),
                StringLookup.lookup(""), StringLookup.lookup(""),
                StringLookup.lookup(""), StringLookup.lookup(""));
        EventTracker.track(StringLookup.lookup(""),
                StringLookup.lookup(""), StringLookup.lookup(""),
                StringLookup.lookup(""), StringLookup.lookup(""));

        // record is called before flush within the same click.
        SessionTracker.record();
        SessionTracker.flush();

        {
            WeatherVoiceHolderSummerweatherBinding binding;

            {
                binding = fragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringLookup.lookup(""));
                    throw null;
                }

                // The icon's own animation is cancelled before its image is replaced, so the
                // static drawable is not overwritten by a running animation.
                binding.broadcastIcon.cancelAnimation();
            }

            {
                binding = fragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringLookup.lookup(""));
                    throw null;
                }

                binding.broadcastIcon.setImageResource(R.drawable.ic_summer_broadcast);
            }


            {
                binding = fragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringLookup.lookup(""));
                    throw null;
                }
                // setAnimation must come before playAnimation so that the newly set animation is
                // the one that plays.
                binding.broadcastAnim.setAnimation(StringLookup.lookup(""));
            }

            {
                binding = fragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringLookup.lookup(""));
                    throw null;
                }
                binding.broadcastAnim.playAnimation();
            }

            {
                binding = fragment.binding;

                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringLookup.lookup(""));
                    throw null;
                }
                // AdManager receives the animation view only after it has started playing.
                AdManager.show(binding.broadcastAnim);
            }
        }

        // Passes zero as the delay.
        AudioPlayer.resumeDelayed(0L);
        {
            // The callback is built with this fragment, so progress from the request is reported
            // back to it; the null and 2 arguments are passed as they stand.
            VoiceViewModelV2.requestDefault(fragment.voiceViewModel, new SummerProgressCallback(fragment), null, 2);
        }
        // Reporting comes last, so it happens only if no earlier step threw.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
