package unnamed;

/** Holds the style of its container. */
public class StyleHolder {
    public final BaseContainer container;

    public StyleHolder(BaseContainer container) {
        this.container = container;
    }
}
