package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A value of a layer that follows the layer's progress; its listeners hear when the progress moves. */
public abstract class BaseKeyframeAnimation<K, A> {
    public interface AnimationListener {
        void onValueChanged();
    }

    public final List<AnimationListener> listeners = new ArrayList<>();
    public float progress;

    public void setProgress(float progress) {
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        for (AnimationListener listener : listeners) {
            listener.onValueChanged();
        }
    }

    public abstract A getValue();
}
