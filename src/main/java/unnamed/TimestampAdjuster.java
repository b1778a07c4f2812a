package unnamed;

/**
 * Holds the time, in microseconds, that the first sample of a stream is to be given.
 */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
