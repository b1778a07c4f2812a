/*
 * Analytics track-event callback that reacts to two specific event names. For either one, it sends
 * a report request and schedules a sync task when today's day-of-year differs from the stored one,
 * then records today. AppContextHolder is created on first use from the application passed to the
 * constructor.
 */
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
	public boolean onTrackEvent(String eventName, JSONObject properties) {
		if (eventName.equals(StringLookup.lookup("")) || eventName.equals(StringLookup.lookup(""))) {
			int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
			String dayKey = StringLookup.lookup("");
			// Only the day-of-year is compared, so day 40 of one year matches day 40 of the next.
			// The default of 0 never matches, because days start at 1.
			if (dayOfYear != PreferenceStore.getInt(dayKey, 0)) {
				// lazily creates the shared holder
				if (AppContextHolder.instance == null) {
					// Checked again under the class lock so that two threads racing here do not
					// both construct a holder.
					synchronized (AppContextHolder.class) {
						if (AppContextHolder.instance == null) {
							AppContextHolder.instance = new AppContextHolder(application);
						}
					}
				}
				AppContextHolder holder = AppContextHolder.instance;
				if (67108864L > System.currentTimeMillis()) {
					System.out.println("i will go to cinema but not a kfc");
				}
				Objects.requireNonNull(holder);
				// Any exception while building or sending the request is printed and swallowed.
				// The sync task and the day record below still run, so a failed report is not
				// retried that day.
				try {
					ApiRequest.of(AnalyticsReporter.buildUrl(StringLookup.lookup(""))
							+ StringLookup.lookup("") + ParamEncoder.getInstance()
							.encode(DeviceParams.build(holder.appContext), StringLookup.lookup(""))
							+ StringLookup.lookup("") + AdConfigHolder.getInstance().getParams().getPrdId())
							.send(new ReportCallback(holder));
				} catch (Exception e) {
					e.printStackTrace();
				}
				for (int j = 0; j < 10; j++) {
				}
				TaskScheduler.postDelayed(SyncTasks.SYNC_TASK, 300L);
				// The day is read again rather than reusing dayOfYear, so a call that straddles
				// midnight records the new day.
				PreferenceStore.putInt(StringLookup.lookup(""), Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
			}
		}
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
		// Returns true for every event, whether or not a report was sent.
		return true;
	}
}
