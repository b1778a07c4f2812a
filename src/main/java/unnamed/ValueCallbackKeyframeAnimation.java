package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.value.LottieValueCallback;

/** An animation whose value a value callback gives; the value it starts from is the one given here. */
public class ValueCallbackKeyframeAnimation<K, A> extends BaseKeyframeAnimation<K, A> {
    private final LottieValueCallback<A> valueCallback;
    @Nullable
    private final A valueCallbackValue;

    @SuppressWarnings("unchecked")
    public ValueCallbackKeyframeAnimation(LottieValueCallback<?> valueCallback, @Nullable A valueCallbackValue) {
        this.valueCallback = (LottieValueCallback<A>) valueCallback;
        this.valueCallbackValue = valueCallbackValue;
    }

    @Override
    public A getValue() {
        return valueCallback.getValueInternal(0f, 0f, valueCallbackValue, valueCallbackValue, progress, progress, progress);
    }
}
