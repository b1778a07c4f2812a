/*
 * Draws the image that the Lottie drawable holds under this layer's ref id, at the image's own
 * size, transformed by the parent matrix and faded by the parent alpha. The layer's bounds are
 * taken from the same image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.Nullable;

/** A layer that draws its image, the drawable's image under the layer's ref id, at the image's own size. */
public class ImageLayer extends BaseLayer {
    /**
     * Bitmap filtering smooths the image when the matrix scales or rotates it.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public ImageLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        super(lottieDrawable, layerModel);
    }

    @Nullable
    private Bitmap getBitmap() {
        return lottieDrawable.images.get(layerModel.refId);
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Bitmap bitmap = getBitmap();
        // When no image is loaded for the ref id, nothing is drawn.
        if (bitmap == null) {
            return;
        }
        paint.setAlpha(parentAlpha);
        // Saving and restoring keeps the concatenated parent matrix off the caller's canvas.
        canvas.save();
        canvas.concat(parentMatrix);
        canvas.drawBitmap(bitmap, 0, 0, paint);
        canvas.restore();
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // When an image exists, the base bounds are replaced by the image's size mapped through
        // the layer's transform matrix; without an image, the base bounds stand.
        super.getBounds(outBounds, parentMatrix, applyParents);
        Bitmap bitmap = getBitmap();
        if (bitmap != null) {
            outBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            transformMatrix.mapRect(outBounds);
        }
    }
}
