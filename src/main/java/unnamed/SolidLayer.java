/*
 * Draws a layer model's solid colour as a rectangle from the origin to solidWidth by solidHeight,
 * under the parent's matrix and alpha, and reports that same rectangle as the layer's bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/** A layer that fills a rectangle with its colour. */
public class SolidLayer extends BaseLayer {
    private final Paint paint = new Paint();

    public SolidLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
        paint.setColor(layerModel.solidColor);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // The colour's own alpha is scaled by the parent's with integer division: a colour alpha
        // of 128 stays 128 under parentAlpha 255, and becomes 128 * 128 / 255 = 64 under
        // parentAlpha 128.
        paint.setAlpha(Color.alpha(layerModel.solidColor) * parentAlpha / 255);
        canvas.save();
        canvas.concat(parentMatrix);
        canvas.drawRect(0, 0, layerModel.solidWidth, layerModel.solidHeight, paint);
        canvas.restore();
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // set replaces whatever the super call wrote into outBounds, and the solid rectangle is
        // then mapped through transformMatrix.
        outBounds.set(0, 0, layerModel.solidWidth, layerModel.solidHeight);
        transformMatrix.mapRect(outBounds);
    }
}
