package unnamed;

import android.graphics.Matrix;

import androidx.annotation.Nullable;

/** One layer of a composition as its file describes it: its kind, its place among the layers, and its timing. */
public class Layer {
    /** The kinds of layer, in the order of the ordinals CompositionLayer reads. */
    public enum LayerType { PRE_COMP, SOLID, IMAGE, NULL, SHAPE, TEXT, UNKNOWN }

    /** How a layer uses the layer after it as a matte: not at all, showing where the matte is, or where it isn't. */
    public enum MatteType { NONE, ADD, INVERT }

    public final LottieComposition composition;
    public final String layerName;
    public final long layerId;
    public final LayerType layerType;
    /** The id of the layer this one moves with; -1 for none. */
    public long parentId = -1;
    public MatteType matteType = MatteType.NONE;
    /** The precomp's id for a precomp layer, the image's for an image layer. */
    @Nullable
    public String refId;
    /** Where the layer sits in its parent's space. */
    public final Matrix transform = new Matrix();
    @Nullable
    public TimeRemap timeRemap;
    public float timeStretch = 1f;
    public float startFrame;
    public float preCompWidth;
    public float preCompHeight;
    public int solidColor;
    public float solidWidth;
    public float solidHeight;

    public Layer(LottieComposition composition, String layerName, long layerId, LayerType layerType) {
        this.composition = composition;
        this.layerName = layerName;
        this.layerId = layerId;
        this.layerType = layerType;
    }
}
