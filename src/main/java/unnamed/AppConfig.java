package unnamed;

/** The product's configuration. */
public final class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();
    private final ProductConfig productConfig = new ProductConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public ProductConfig getProductConfig() {
        return productConfig;
    }

    public static final class ProductConfig {
        private String prdId;

        public String getPrdId() {
            return prdId;
        }
    }
}
