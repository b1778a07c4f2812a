package unnamed;

import com.obraren.tool.network.response.IResponse;

/** The answer to the save request: taken over on the background scheduler, then finished on the UI thread. */
public final class SettingsRequestTask implements IResponse<Object> {
    public final BackgroundScheduler scheduler;
    public final SettingsSaveTask saveTask;

    public SettingsRequestTask(BackgroundScheduler scheduler, SettingsSaveTask saveTask) {
        this.scheduler = scheduler;
        this.saveTask = saveTask;
    }

    @Override
    public void onSuccess(Object data) {
        deliver(true);
    }

    @Override
    public void onFailure(String code, String msg) {
        Logger.warning("notice settings not saved: " + code + " " + msg);
        deliver(false);
    }

    private void deliver(boolean saved) {
        scheduler.execute(() -> UiScheduler.getInstance().execute(() -> saveTask.onSaved(saved)));
    }
}
