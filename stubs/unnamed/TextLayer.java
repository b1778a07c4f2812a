package unnamed;

/**
 * Stand-in for Lottie's text layer: it takes its place among the layers and, like a null layer, draws nothing
 * (no fonts, glyphs or text animators).
 */
public class TextLayer extends NullLayer {
    public TextLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }
}
