package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weathervoice.WeatherVoiceFragment110556;

import kotlin.jvm.internal.Intrinsics;

public final class MemberChangeObserver implements Observer {
    public final WeatherVoiceFragment110556 fragment;

    public MemberChangeObserver(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        Intrinsics.checkNotNullParameter(fragment, StringLookup.get(""));
        fragment.refreshMemberState();
    }
}
