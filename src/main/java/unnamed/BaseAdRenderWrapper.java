package unnamed;

/** The base of the wrappers that stand between the ad SDK and an ad's renderer. */
public class BaseAdRenderWrapper {
    public final Object render;

    public BaseAdRenderWrapper(Object render) {
        this.render = render;
    }
}
