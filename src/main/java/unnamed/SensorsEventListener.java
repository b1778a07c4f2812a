package unnamed;

import android.app.Application;

import com.sensorsdata.analytics.android.sdk.SensorsDataTrackEventCallBack;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONObject;

public class SensorsEventListener implements SensorsDataTrackEventCallBack {
	public final Application application;

	public SensorsEventListener(Application application) {
		this.application = application;
	}

	@Override
	public boolean onTrackEvent(String str, JSONObject properties) {
		if (str.equals(StringLookup.lookup("")) || str.equals(StringLookup.lookup(""))) {
			int i = Calendar.getInstance().get(6);
			String dayKey = StringLookup.lookup("");
			if (i != PreferenceStore.getInt(dayKey, 0)) {
				Application app = application;
				// lazily creates the shared holder
				if (AppContextHolder.instance == null) {
					synchronized (AppContextHolder.class) {
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(app);
						}
					}
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
				Objects.requireNonNull(holder);
				try {
					ApiRequest.of(ServerConfig.getUrl(StringLookup.lookup(""))
							+ StringLookup.lookup("") + ParamEncoder.getInstance()
							.encode(DeviceParams.build(holder.appContext), StringLookup.lookup(""))
							+ StringLookup.lookup("") + SdkManager.getInstance().getParams().getPrdId())
							.send(new ReportCallback(holder));
				} catch (Exception e) {
					e.printStackTrace();
				}
				for (int j = 0; j < 10; j++) {
				}
				TaskScheduler.schedule(SyncTasks.SYNC_TASK, 300L);
				PreferenceStore.putInt(StringLookup.lookup(""), Calendar.getInstance().get(6));
			}
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		return true;
	}
}
