package unnamed;

/** Holds the content of its container. */
public class ContentHolder {
    public final BaseContainer container;

    public ContentHolder(BaseContainer container) {
        this.container = container;
    }
}
