package unnamed;

/** The ad SDK's render style for an ad position's native ads: the position it draws for. */
public final class AdStyleRenderFactory {
    public final String adId;

    public AdStyleRenderFactory(String adId) {
        this.adId = adId;
    }
}
