/*
 * Base of a Lottie layer. setProgress pushes one progress value to the transform, the matte layer
 * and each registered animation. draw builds the layer's matrix from the parent matrix, every
 * ancestor's transform and the layer's own transform, then scales alpha by opacity and lets the
 * subclass draw. With a matte layer the content goes to an offscreen layer, and the matte is
 * composited over it with DST_IN, or with DST_OUT when inverted. Key paths resolve by layer name,
 * and value callbacks go to the transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A layer of a composition: it moves with its parent layers, draws through its matte layer, and passes the
 * composition's progress to its animations.
 */
public abstract class BaseLayer implements KeyPathElement, BaseKeyframeAnimation.AnimationListener {
    public final LottieDrawable lottieDrawable;
    public final Layer layerModel;
    public final TransformKeyframeAnimation transform;
    /** The layer's matrix as getBounds last placed it. */
    public final Matrix transformMatrix = new Matrix();
    @Nullable
    public BaseLayer matteLayer;
    @Nullable
    public BaseLayer parentLayer;
    /**
     * Animations that follow setProgress; addAnimation skips nulls, so the list never holds one.
     */
    private final List<BaseKeyframeAnimation<?, ?>> animations = new ArrayList<>();
    /**
     * Scratch matrix that each draw call overwrites.
     */
    private final Matrix matrix = new Matrix();
    private final Paint matteInPaint = new Paint();
    private final Paint matteOutPaint = new Paint();

    public BaseLayer(LottieDrawable lottieDrawable, Layer layerModel) {
        this.lottieDrawable = lottieDrawable;
        this.layerModel = layerModel;
        this.transform = new TransformKeyframeAnimation(layerModel.transform);
        // DST_IN keeps the layer's pixels where the matte is opaque, and DST_OUT keeps them where
        // the matte is clear.
        matteInPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        matteOutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public void addAnimation(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        if (animation != null) {
            animations.add(animation);
        }
    }

    @Override
    public void onValueChanged() {
        // Any change to an animation's value asks the drawable to redraw.
        lottieDrawable.invalidateSelf();
    }

    public void setProgress(float progress) {
        transform.setProgress(progress);
        // The matte gets the same progress, so it moves in step with the layer it masks.
        if (matteLayer != null) {
            matteLayer.setProgress(progress);
        }
        for (BaseKeyframeAnimation<?, ?> animation : animations) {
            animation.setProgress(progress);
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // The order matters: the parent matrix, then the ancestors from the root down, then this
        // layer's own transform.
        matrix.set(parentMatrix);
        applyParents(matrix);
        matrix.preConcat(transform.getMatrix());
        // Opacity is a percent: a parent alpha of 200 with opacity 50 gives 100.
        int alpha = parentAlpha * transform.getOpacity() / 100;
        if (matteLayer == null) {
            drawLayer(canvas, matrix, alpha);
            return;
        }
        // The first saveLayer isolates this layer's pixels, so the matte blends only with them.
        canvas.saveLayer(null, null);
        drawLayer(canvas, matrix, alpha);
        // The second saveLayer carries the blend paint, which is applied when the matte's layer is
        // restored onto the content.
        canvas.saveLayer(null, layerModel.matteType == Layer.MatteType.INVERT ? matteOutPaint : matteInPaint);
        // The matte gets parentMatrix, not this layer's matrix, so it places itself by its own
        // parents and transform; it does take this layer's alpha.
        matteLayer.draw(canvas, parentMatrix, alpha);
        // The inner restore blends the matte into the content and the outer one puts the result on
        // the canvas; the two restores balance the two saves.
        canvas.restore();
        canvas.restore();
    }

    /** Draws the layer's own content under the matrix, which already holds its place. */
    public abstract void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha);

    /** Sets the bounds to empty and places transformMatrix; layers with content set the bounds of it. */
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        outBounds.set(0, 0, 0, 0);
        transformMatrix.set(parentMatrix);
        if (applyParents) {
            applyParents(transformMatrix);
        }
        transformMatrix.preConcat(transform.getMatrix());
    }

    /**
     * Recurses to the root before concatenating, so for a layer C with parent B under A, the
     * matrix becomes parent times A times B.
     */
    private void applyParents(Matrix matrix) {
        if (parentLayer != null) {
            parentLayer.applyParents(matrix);
            matrix.preConcat(parentLayer.transform.getMatrix());
        }
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        String name = layerModel.layerName;
        // A name that does not match stops the search for this layer and its children.
        if (!keyPath.matches(name, depth)) {
            return;
        }
        KeyPath partialKeyPath = currentPartialKeyPath.addKey(name);
        // A full match records this layer as a target, and propagation below may still go deeper.
        if (keyPath.fullyResolvesTo(name, depth)) {
            accumulator.add(partialKeyPath.resolve(this));
        }
        if (keyPath.propagateToChildren(name, depth)) {
            // The depth grows by however much this name uses up of the key path.
            resolveChildKeyPath(keyPath, depth + keyPath.incrementDepthBy(name, depth), accumulator, partialKeyPath);
        }
    }

    /** Resolves the key path among the layer's children; a layer without children has none. */
    public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        // In this base class, only the transform's properties can take a value callback.
        transform.applyValueCallback(property, callback);
    }
}
