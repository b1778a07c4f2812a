package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/** Draws a composition through the composition layer it builds from the composition's layers. */
public class LottieDrawable extends Drawable {
    public final LottieComposition composition;
    /** The image layers' images, by ref id. */
    public final Map<String, Bitmap> images = new HashMap<>();
    /** Whether the alpha applies to the layers drawn together rather than to each one. */
    public boolean isApplyingOpacityToLayersEnabled;
    public final CompositionLayer compositionLayer;
    private final Matrix matrix = new Matrix();
    private int alpha = 255;

    /** @param root the model of the whole composition as one precomp layer */
    public LottieDrawable(LottieComposition composition, Layer root) {
        this.composition = composition;
        this.compositionLayer = new CompositionLayer(this, root, composition.layers, composition);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        compositionLayer.draw(canvas, matrix, alpha);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // the layers keep the composition's own colours
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
