package unnamed;

/**
 * What an extractor tells of seeking in its stream: whether it can seek, and the stream's duration (-1 unknown).
 */
public final class SeekMap {
    public final boolean seekable;
    public final long durationUs;

    public SeekMap(boolean seekable, long durationUs) {
        this.seekable = seekable;
        this.durationUs = durationUs;
    }
}
