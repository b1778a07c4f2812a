package unnamed;

/**
 * A source that loads media continuously; {@link MediaPeriod} is one.
 */
public interface ContinuousLoader {

    /** Receives a loader's events. */
    interface Callback<T extends ContinuousLoader> {
    }
}
