// Stand-in for the ad SDK's device activation (not served here). No activation service is reached:
// a request answers at once that the device is not activated.
package unnamed;

import com.xm.ark.deviceActivate.DeviceActivateBean;

public class DeviceActivator {
    public static final int NOT_ACTIVATED = -3;
    private static final DeviceActivator INSTANCE = new DeviceActivator();
    public boolean activated;
    public boolean requesting;
    public DeviceActivateBean activateResult;
    public ActivateCallback listener;

    public static DeviceActivator getInstance() {
        return INSTANCE;
    }

    public void requestActivate(int type) {
        DeviceActivateBean bean = new DeviceActivateBean();
        bean.code = NOT_ACTIVATED;
        activateResult = bean;
        listener.onActivateResult(bean);
    }
}
