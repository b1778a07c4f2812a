package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** An animation: its root layers, its precomps' layers by id, and its frames and frame rate. */
public class LottieComposition {
    public final List<Layer> layers = new ArrayList<>();
    public final Map<String, List<Layer>> precomps = new HashMap<>();
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;

    public LottieComposition(float startFrame, float endFrame, float frameRate) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.frameRate = frameRate;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
