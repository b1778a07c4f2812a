package unnamed;

import com.obraren.tool.network.response.IResponse;

/** The answer to the settings request: taken over on the background scheduler, then shown on the UI thread. */
public final class SettingsLoadTask implements IResponse<NoticeSettings> {
    public final BackgroundScheduler scheduler;
    public final SettingsLoadCallback callback;

    public SettingsLoadTask(BackgroundScheduler scheduler, SettingsLoadCallback callback) {
        this.scheduler = scheduler;
        this.callback = callback;
    }

    @Override
    public void onSuccess(NoticeSettings settings) {
        deliver(settings);
    }

    @Override
    public void onFailure(String code, String msg) {
        Logger.warning("notice settings not loaded: " + code + " " + msg);
        deliver(null);
    }

    private void deliver(NoticeSettings settings) {
        scheduler.execute(() -> UiScheduler.getInstance().execute(() -> callback.onLoaded(settings)));
    }
}
