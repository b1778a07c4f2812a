package unnamed;

/**
 * Stand-in for Lottie's shape layer: it takes its place among the layers and, like a null layer, draws nothing
 * (no paths, fills, strokes or trims).
 */
public class ShapeLayer extends NullLayer {
    public ShapeLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }
}
