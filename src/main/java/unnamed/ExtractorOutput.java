package unnamed;

/**
 * Receives what an extractor finds: its tracks, then the seek map of the stream.
 */
public interface ExtractorOutput extends TrackProvider {

    @Override
    TrackOutput track(int id, int type);

    /** Called once all tracks are made. */
    void endTracks();

    void seekMap(SeekMap seekMap);
}
