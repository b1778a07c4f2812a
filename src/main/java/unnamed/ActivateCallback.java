package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateBean;

/** Once the device activation has answered, the presenter fetches the config. */
public final class ActivateCallback {
    public final BaseActivityPresenter presenter;

    public ActivateCallback(BaseActivityPresenter presenter) {
        this.presenter = presenter;
    }

    public void onActivateResult(DeviceActivateBean bean) {
        presenter.fetchConfig();
    }
}
