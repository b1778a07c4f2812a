package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * Takes the samples of one track: its format, then each sample's bytes followed by the sample's metadata.
 */
public interface SampleOutput {

    void format(Format format);

    /** Takes {@code length} bytes of sample data from {@code data}, from its position on. */
    void sampleData(ParsableByteArray data, int length);

    /**
     * Ends a sample: its {@code size} bytes end {@code offset} bytes before the end of those given to
     * {@link #sampleData}.
     *
     * @param cryptoInfo how the sample is encrypted, null when it is not
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfoHolder cryptoInfo);
}
