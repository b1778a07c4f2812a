/*
 * Observer that ignores the emitted value and, on each change, has the weather voice fragment
 * refresh its member state.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weathervoice.WeatherVoiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MemberChangeObserver implements Observer {
    public final WeatherVoiceFragment fragment;

    public MemberChangeObserver(WeatherVoiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // Throws before the refresh if the captured fragment is null.
        Intrinsics.checkNotNullParameter(fragment, StringLookup.get(""));
        fragment.refreshMemberState();
    }
}
