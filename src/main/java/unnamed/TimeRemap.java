package unnamed;

/** A precomp layer's time remap: the precomp time, in seconds, shown across the layer's progress, going straight from start to end. */
public class TimeRemap {
    public final float startSeconds;
    public final float endSeconds;

    public TimeRemap(float startSeconds, float endSeconds) {
        this.startSeconds = startSeconds;
        this.endSeconds = endSeconds;
    }

    public BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new BaseKeyframeAnimation<Float, Float>() {
            @Override
            public Float getValue() {
                return startSeconds + (endSeconds - startSeconds) * progress;
            }
        };
    }
}
