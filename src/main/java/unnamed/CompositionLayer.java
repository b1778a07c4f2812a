/*
 * Builds and draws a Lottie precomposition. The constructor turns each layer model into a concrete
 * layer, pairs mattes, links parents and keeps the children in a list. Drawing, bounds and
 * key-path resolution walk that list. setProgress converts the parent progress through optional
 * time remapping, time stretch and a start-frame offset, then passes it to every child.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Trace;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {
  public final List<BaseLayer> layers = new ArrayList<>();
  public final RectF contentsRect = new RectF();
  public final RectF clipBounds = new RectF();
  @Nullable public BaseKeyframeAnimation<Float, Float> timeRemapAnimation;
  public Paint layerPaint = new Paint();

  public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel,
      List<Layer> layerModels, LottieComposition composition) {
    super(lottieDrawable, layerModel);

    TimeRemap timeRemap = layerModel.timeRemap;
    if (timeRemap != null) {
      timeRemapAnimation = timeRemap.createAnimation();
      addAnimation(timeRemapAnimation);
      timeRemapAnimation.listeners.add(this);
    } else {
      timeRemapAnimation = null;
    }

    LongSparseArray<BaseLayer> layerMap = new LongSparseArray<>(composition.layers.size());

    BaseLayer mattedLayer = null;
    // Models are read from last to first and each kept layer is inserted at index 0, so layers
    // ends in model order. A layer whose matte type ordinal is 1 or 2 takes the next layer built,
    // which is the model just before it, as its matte.
    for (int i = layerModels.size() - 1; i >= 0; i--) {
      Layer lm = layerModels.get(i);
      BaseLayer layer;
      // Layer type ordinals: 0 precomp, 1 solid, 2 image, 3 null, 4 shape, 5 text
      int typeOrdinal = lm.layerType.ordinal();
      if (typeOrdinal == 0) {
        layer = new CompositionLayer(lottieDrawable, lm, composition.precomps.get(lm.refId), composition);
      } else if (typeOrdinal == 1) {
        layer = new SolidLayer(lottieDrawable, lm);
      } else if (typeOrdinal == 2) {
        layer = new ImageLayer(lottieDrawable, lm);
      } else if (typeOrdinal == 3) {
        layer = new NullLayer(lottieDrawable, lm);
      } else if (typeOrdinal == 4) {
        layer = new ShapeLayer(lottieDrawable, lm);
      } else if (typeOrdinal == 5) {
        layer = new TextLayer(lottieDrawable, lm);
      } else {
        Logger.warning("Unknown layer type " + lm.layerType);
        layer = null;
      }
      if (layer == null) {
        continue;
      }
      layerMap.put(layer.layerModel.layerId, layer);
      if (mattedLayer != null) {
        // A layer used as a matte is stored only on the matted layer, never in layers, and does
        // not start a matte pairing of its own.
        mattedLayer.matteLayer = layer;
        mattedLayer = null;
      } else {
        layers.add(0, layer);
        // Matte type ordinals 1 and 2 use the next layer as their matte
        int matteOrdinal = lm.matteType.ordinal();
        if (matteOrdinal == 1 || matteOrdinal == 2) {
          mattedLayer = layer;
        }
      }
    }

    // Parents are linked only after every layer exists, so a child can reference a parent anywhere
    // in the list. An id with no built layer leaves parentLayer unset.
    for (int i = 0; i < layerMap.size(); i++) {
      BaseLayer layer = layerMap.get(layerMap.keyAt(i));
      if (layer == null) {
        continue;
      }
      BaseLayer parentLayer = layerMap.get(layer.layerModel.parentId);
      if (parentLayer != null) {
        layer.parentLayer = parentLayer;
      }
    }
  }

  @Override public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
    transform.applyValueCallback(property, callback);
    // A non-null callback replaces the keyframed remap; a null one removes remapping, so
    // setProgress falls back to the start-frame offset.
    if (property == LottieProperty.TIME_REMAP) {
      if (callback == null) {
        timeRemapAnimation = null;
      } else {
        timeRemapAnimation = new ValueCallbackKeyframeAnimation<>(callback, null);
        addAnimation(timeRemapAnimation);
      }
    }
  }

  @Override
  public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    super.getBounds(outBounds, parentMatrix, applyParents);
    for (int i = layers.size() - 1; i >= 0; i--) {
      contentsRect.set(0, 0, 0, 0);
      layers.get(i).getBounds(contentsRect, this.transformMatrix, true);
      outBounds.union(contentsRect);
    }
  }

  @Override public void resolveChildKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    for (int i = 0; i < layers.size(); i++) {
      layers.get(i).resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
  }

  @Override
  public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    Trace.beginSection("CompositionLayer#draw");
    clipBounds.set(0, 0, layerModel.preCompWidth, layerModel.preCompHeight);
    parentMatrix.mapRect(clipBounds);

    boolean isRenderingWithOffScreen = false;
    // The alpha is applied once to the saved layer and children draw at 255, so overlapping
    // children fade as one group.
    if (lottieDrawable.isApplyingOpacityToLayersEnabled && layers.size() > 1 && parentAlpha != 255) {
      isRenderingWithOffScreen = true;
    }

    if (isRenderingWithOffScreen) {
      // Reuse the class member saved layer paint instead of creating a new one every time.
      layerPaint.setAlpha(parentAlpha);
      Utils.saveLayerCompat(canvas, clipBounds, layerPaint, Canvas.ALL_SAVE_FLAG);
    } else {
      canvas.save();
    }

    int newAlpha = isRenderingWithOffScreen ? 255 : parentAlpha;
    // Children draw from last to first. The clip is reapplied before each child, and a false
    // result from clipRect skips it; an empty clipBounds disables clipping.
    for (int i = layers.size() - 1; i >= 0; i--) {
      boolean nonEmptyClip = true;
      if (!clipBounds.isEmpty()) {
        nonEmptyClip = canvas.clipRect(clipBounds);
      }

      if (nonEmptyClip) {
        layers.get(i).draw(canvas, parentMatrix, newAlpha);
      }
    }
    canvas.restore();
    Trace.endSection();
  }

  @Override
  public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
    super.setProgress(progress);
    if (timeRemapAnimation != null) {
      // With remap value 2, frame rate 30, start frame 0 and 100 duration frames, progress = 60 /
      // 100.01 ≈ 0.59994; the extra 0.01 keeps a full-length remap below 1.
      float durationFrames = (lottieDrawable.composition.getDurationFrames() + 0.01f);

      float startFrame = layerModel.composition.startFrame;
      float remappedTime = timeRemapAnimation.getValue() * layerModel.composition.frameRate - startFrame;
      progress = remappedTime / durationFrames;
    }
    float timeStretch = layerModel.timeStretch;
    // A zero stretch is skipped to avoid division by zero; a stretch of 2 turns 0.6 into 0.3.
    if (timeStretch != 0) {
      progress /= timeStretch;
    }
    if (timeRemapAnimation == null) {
      // Start frame 25 in a 100-frame composition subtracts 0.25, so progress 0.5 becomes 0.25.
      progress -= layerModel.startFrame / layerModel.composition.getDurationFrames();
    }
    for (int i = layers.size() - 1; i >= 0; i--) {
      layers.get(i).setProgress(progress);
    }
  }
}
