/*
 * initialize stores the upgrade config, and startCheck later compares that config's minVersionCode
 * with the app's version code. The result is passed to AdConfigHolder as whether an upgrade is
 * required.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.obraren.tool.router.service.IForceUpgradeService;

import org.json.JSONObject;

/** An upgrade is required when the config names a lowest version code above this app's. */
public final class ForceUpgradeService implements IForceUpgradeService {
    private String upgradeConfig;

    @Override
    public void initialize(Application application, String upgradeConfig) {
        this.upgradeConfig = upgradeConfig;
    }

    @Override
    public void startCheck() {
        // Before initialize, or when the config is null, the flag is left unset.
        if (upgradeConfig == null) {
            return;
        }
        try {
            // A missing minVersionCode reads as 0. For example, a config of {"minVersionCode":120}
            // with app version code 118 gives 120 > 118, so an upgrade is required.
            AdConfigHolder.setUpgradeRequired(new JSONObject(upgradeConfig).optInt("minVersionCode") > AppUtils.getAppVersionCode());
        } catch (Exception e) {
            // JSON that cannot be parsed is logged, and the flag is left unchanged.
            Logger.log("ForceUpgradeService", "unreadable upgrade config: " + e);
        }
    }
}
