package unnamed;

import android.content.Context;

import com.obraren.tool.router.service.IForceUpgradeService;
import com.xm.ark.adcore.core.SceneAdParams;

/** The product's configuration and the services it hands out. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final ProductConfig productConfig = new ProductConfig();
    private final IForceUpgradeService forceUpgradeService = new ForceUpgradeService();
    private Initializer initializer;

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public ProductConfig getProductConfig() {
        return productConfig;
    }

    /** The ad SDK's settings, the push vendors' keys among them. */
    public SceneAdParams getParams() {
        return AdConfigHolder.getParams();
    }

    public IForceUpgradeService getForceUpgradeService() {
        return forceUpgradeService;
    }

    /** What the host wants run once the ad SDK is set up; none unless the host sets one. */
    public Initializer getInitializer() {
        return initializer;
    }

    public interface Initializer {
        void init(Context context);
    }

    public static final class ProductConfig {
        private String prdId;

        public String getPrdId() {
            return prdId;
        }
    }
}
