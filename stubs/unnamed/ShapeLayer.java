package unnamed;

/**
 * Stand-in for Lottie's shape layer: drawing shapes (paths, fills, strokes, trims) would outgrow its caller, CompositionLayer.
 * This one takes its place among the layers and, like a null layer, draws nothing.
 */
public class ShapeLayer extends NullLayer {
    public ShapeLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }
}
