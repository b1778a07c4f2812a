package unnamed;

/**
 * Stand-in for Lottie's text layer: drawing text (fonts, glyphs, text animators) would outgrow its caller, CompositionLayer.
 * This one takes its place among the layers and, like a null layer, draws nothing.
 */
public class TextLayer extends NullLayer {
    public TextLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }
}
