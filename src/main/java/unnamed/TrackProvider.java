package unnamed;

/**
 * Hands out the output of each track that a reader finds.
 */
public interface TrackProvider {

    /** Returns the output of the track {@code id} of type {@code type} (1 for audio). */
    SampleOutput track(int id, int type);
}
