package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.MemberBean;
import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class MemberChangeObserver implements Observer {
    public final WeatherVoiceFragment110556 fragment;

    public MemberChangeObserver(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        WeatherVoiceFragment110556 tmp = fragment;
        MemberBean memberBean = (MemberBean)it;
        int pageType = WeatherVoiceFragment110556.PAGE_TYPE;
        EventTracker2.checkParameter(tmp, StringLookup.get(""));
        tmp.refreshMemberState();
    }
}
