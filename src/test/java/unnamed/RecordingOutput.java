/*
 * Test double that is both the ExtractorOutput and its single TrackOutput, so an extractor's calls
 * land here for inspection. sampleData gathers bytes in pending until sampleMetadata closes the
 * sample, recording its time and bytes and emptying pending for the next one.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** An extractor output with one track that records the formats, samples and seek map it is given. */
final class RecordingOutput implements ExtractorOutput, TrackOutput {
    final List<Format> formats = new ArrayList<>();
    final List<Long> sampleTimesUs = new ArrayList<>();
    final List<byte[]> samples = new ArrayList<>();
    SeekMap seekMap;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    @Override
    public TrackOutput track(int id, int type) {
        // Every id and type map to this one object, so formats and samples from several tracks
        // would mix in the same lists.
        return this;
    }

    @Override
    public void endTracks() {
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    @Override
    public void format(Format format) {
        formats.add(format);
    }

    @Override
    public void sampleData(ParsableByteArray data, int length) {
        // Copies from the array's current position, then advances it as a consumer would. If
        // position plus length runs past the backing array, ByteArrayOutputStream.write throws
        // IndexOutOfBoundsException.
        pending.write(data.data, data.position, length);
        data.position += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoInfoHolder cryptoInfo) {
        // flags, size, offset and cryptoInfo are ignored. The sample is whatever bytes arrived
        // since the last call.
        sampleTimesUs.add(timeUs);
        samples.add(pending.toByteArray());
        pending.reset();
    }
}
