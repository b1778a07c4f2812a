package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/** A layer with nothing to draw: it is there to move the layers whose parent it is. */
public class NullLayer extends BaseLayer {
    public NullLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    }
}
