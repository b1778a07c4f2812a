package unnamed;

import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.value.LottieValueCallback;

/** A layer's transform: its place from the layer model, and its opacity in percent, which a value callback may give. */
public class TransformKeyframeAnimation {
    private final Matrix matrix;
    @Nullable
    private BaseKeyframeAnimation<?, Integer> opacity;

    public TransformKeyframeAnimation(Matrix matrix) {
        this.matrix = matrix;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public int getOpacity() {
        return opacity == null ? 100 : opacity.getValue();
    }

    public void setProgress(float progress) {
        if (opacity != null) {
            opacity.setProgress(progress);
        }
    }

    /** Takes the callback for a transform property; false for a property the transform doesn't have. */
    public <T> boolean applyValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        if (property != LottieProperty.TRANSFORM_OPACITY) {
            return false;
        }
        opacity = callback == null ? null : new ValueCallbackKeyframeAnimation<Integer, Integer>(callback, 100);
        return true;
    }
}
