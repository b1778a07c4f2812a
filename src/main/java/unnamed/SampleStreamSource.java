package unnamed;

/**
 * A stream of samples that a {@link MediaPeriod} hands to one renderer.
 */
public interface SampleStreamSource {
}
