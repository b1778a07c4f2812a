/*
 * Tests MPEG and Ogg parsing pieces against hand-built streams. TimestampReader reads a 9-byte
 * header, OggPageReader parses single pages, and BitstreamExtractor reads Opus, Vorbis and FLAC
 * streams while RecordingOutput captures the format, sample times and seek map. A stream of known
 * length becomes seekable, and a seek resumes at the page holding the target time. page, bytes and
 * concat build the bytes and are shared with MediaAndroidPiecesTest; readToEnd drives the read
 * loop.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class MediaParsingTest {
    /**
     * This is Long.MIN_VALUE + 1, the value readTimestamp returns when it cannot read a timestamp.
     */
    private static final long UNSET = -9223372036854775807L;

    @Test
    public void timestampReaderReadsA33BitTimestampWithoutMovingAndRefusesBadMarkerBits() {
        // the 33 bits of 0x123456789 spread over 5 bytes between marker bits
        byte[] header = {0x66, 0x34, 0x57, 0x3C, 0x4C, 0x01, 0x00, 0x00, 0x03};
        ParsableByteArray data = new ParsableByteArray();
        data.reset(header);
        assertEquals(0x123456789L, TimestampReader.readTimestamp(data));
        // Reading the timestamp leaves the position where it was.
        assertEquals(0, data.position);
        // Clearing bit 2 of byte 4, one of the marker bits, makes the reader refuse the header.
        header[4] &= ~0x04;
        assertEquals(UNSET, TimestampReader.readTimestamp(data));
        // A header of eight zero bytes is refused in the same way.
        data.reset(new byte[8]);
        assertEquals(UNSET, TimestampReader.readTimestamp(data));
    }

    @Test
    public void oggPageReaderReadsAPageHeaderAndRefusesAMissingCapturePatternUnlessQuiet() throws Exception {
        // The 300-byte packet needs lacing values 255 and 45 and the 7-byte one needs 7. That
        // gives 3 segments, a 30-byte header (27 + 3) and a 307-byte body.
        byte[] page = page(2, 0x0102030405L, new byte[300], new byte[7]);
        OggPageReader reader = new OggPageReader();
        // A length is known here; the quiet flag is false, so a missing capture pattern would
        // throw.
        assertTrue(reader.populate(input(page, page.length), false));
        assertEquals(2, reader.headerType);
        assertEquals(0x0102030405L, reader.granulePosition);
        assertEquals(3, reader.pageSegmentCount);
        assertEquals(30, reader.headerSize);
        assertEquals(307, reader.bodySize);
        // The first byte of the capture pattern is now wrong: a quiet read returns false, and any
        // other read throws ParserException.
        page[0] = 'X';
        assertFalse(new OggPageReader().populate(input(page, -1), true));
        assertThrows(ParserException.class, () -> new OggPageReader().populate(input(page, -1), false));
    }

    @Test
    public void bitstreamExtractorReadsTheOpusPacketsOfAnOggStream() throws Exception {
        RecordingOutput output = extract(opusStream());
        assertFormat(output, "audio/opus", 48000, 2);
        // Eight packets of 20 ms each start 20000 µs apart.
        assertEquals(List.of(0L, 20000L, 40000L, 60000L, 80000L, 100000L, 120000L, 140000L), output.sampleTimesUs);
        assertArrayEquals(bytes("", 0xF8, 1), output.samples.get(1));
        // With no known length, no seek map can be built, so the stream is reported as not
        // seekable.
        assertFalse(output.seekMap.seekable);
    }

    @Test
    public void bitstreamExtractorReadsTheVorbisPacketsOfAnOggStream() throws Exception {
        byte[] identification = bytes("\1vorbis", 0, 0, 0, 0, 1, 0x44, 0xAC, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0xB8, 1); // mono, 44100 Hz, blocks of 256 and 2048 samples
        byte[] comment = bytes("\3vorbis", 0, 0, 0, 0, 0, 0, 0, 0, 1);
        // ends with two modes, short and long block, then the framing bit
        byte[] setup = bytes("\5vorbis", 0x01, 0, 0, 0, 0, 0x80, 0, 0, 0, 0, 0x01, 0x01);
        byte[] stream = concat(page(2, 0, identification), page(0, 0, comment, setup),
                page(4, 1152, bytes("", 0x02, 7), bytes("", 0x00, 8), bytes("", 0x02, 9)));
        RecordingOutput output = extract(stream);
        assertFormat(output, "audio/vorbis", 44100, 1);
        // the first packet only starts the overlap; then (2048 + 256) / 4 samples each
        assertEquals(List.of(0L, 0L, 576 * 1000000L / 44100), output.sampleTimesUs);
    }

    @Test
    public void bitstreamExtractorReadsTheFlacPacketsOfAnOggStream() throws Exception {
        byte[] streamInfo = concat(bytes("\u007fFLAC\1\0\0\1fLaC", 0, 0, 0, 34, 0x10, 0, 0x10, 0, 0, 0, 0, 0, 0, 0,
                0x0A, 0xC4, 0x42, 0xF0), new byte[20]); // 44100 Hz, stereo
        byte[] comment = concat(bytes("", 0x84, 0, 0, 8), new byte[8]);
        byte[] stream = concat(page(2, 0, streamInfo), page(0, 0, comment),
                page(4, 8192, bytes("", 0xFF, 0xF8, 0xC9, 0x18, 0, 0xAA), bytes("", 0xFF, 0xF8, 0xC9, 0x18, 1, 0xAA)));
        RecordingOutput output = extract(stream);
        assertFormat(output, "audio/flac", 44100, 2);
        assertEquals(List.of(0L, 4096 * 1000000L / 44100), output.sampleTimesUs);
    }

    @Test
    public void bitstreamExtractorRefusesAStreamThatIsNoOggOfAKnownCodec() throws Exception {
        // A page whose packet is a Speex header is valid Ogg but not a codec the extractor knows.
        byte[] speex = page(2, 0, bytes("Speex   ", 1, 2, 3));
        // A RIFF header lacks the Ogg capture pattern, so sniff fails at once.
        assertFalse(new BitstreamExtractor().sniff(input(bytes("RIFF\0\0\0\0WAVEfmt "), -1)));
        assertFalse(new BitstreamExtractor().sniff(input(speex, -1)));
        // read refuses the Speex stream with ParserException instead of quietly returning false.
        assertThrows(ParserException.class, () -> new BitstreamExtractor().read(input(speex, -1), new PositionHolder()));
    }

    @Test
    public void pageSeekerGivesTheDurationOfAStreamOfKnownLengthAndSeeksToThePageHoldingTheTarget() throws Exception {
        byte[] stream = opusStream();
        BitstreamExtractor extractor = new BitstreamExtractor();
        RecordingOutput output = new RecordingOutput();
        extractor.init(output);
        // With the length known, the extractor can build a seekable map: 8 packets × 20 ms =
        // 160000 µs.
        readToEnd(extractor, stream, stream.length);
        assertEquals(8, output.samples.size());
        assertTrue(output.seekMap.seekable);
        assertEquals(160000, output.seekMap.durationUs);

        // 90000 µs lies on the third page, whose packets start at 80000 and 100000, so reading
        // resumes there.
        extractor.seek(1, 90000);
        // Clearing the times keeps only those read after the seek.
        output.sampleTimesUs.clear();
        readToEnd(extractor, stream, stream.length);
        assertEquals(List.of(80000L, 100000L, 120000L, 140000L), output.sampleTimesUs);
    }

    /** An Opus stream of 8 packets of 20 ms, two on each of 4 pages. */
    private static byte[] opusStream() {
        // The header gives version 1, 2 channels, a pre-skip of 0 and 48000 Hz written
        // little-endian, which assertFormat checks.
        byte[] head = bytes("OpusHead", 1, 2, 0, 0, 0x80, 0xBB, 0, 0, 0, 0, 0);
        byte[] stream = concat(page(2, 0, head), page(0, 0, bytes("OpusTags", 0, 0, 0, 0, 0, 0, 0, 0)));
        for (int page = 0; page < 4; page++) {
            // Each page adds 1920 to the granule, for two packets of 960 samples at 48 kHz. The
            // last page has header type 4, the end of the stream.
            stream = concat(stream, page(page == 3 ? 4 : 0, 1920 * (page + 1),
                    bytes("", 0xF8, 2 * page), bytes("", 0xF8, 2 * page + 1)));
        }
        return stream;
    }

    private static void assertFormat(RecordingOutput output, String mimeType, int sampleRate, int channelCount) {
        assertEquals(1, output.formats.size());
        Format format = output.formats.get(0);
        assertEquals(mimeType, format.sampleMimeType);
        assertEquals(sampleRate, format.sampleRate);
        assertEquals(channelCount, format.channelCount);
    }

    /** Sniffs and reads {@code stream} of unknown length as a player does. */
    private static RecordingOutput extract(byte[] stream) throws Exception {
        BitstreamExtractor extractor = new BitstreamExtractor();
        RecordingOutput output = new RecordingOutput();
        assertTrue(extractor.sniff(input(stream, -1)));
        extractor.init(output);
        readToEnd(extractor, stream, -1);
        return output;
    }

    /** Reads from the start of {@code stream} to its end, opening it again where the extractor asks. */
    private static void readToEnd(BitstreamExtractor extractor, byte[] stream, long length) throws Exception {
        ExtractorInput input = input(stream, length);
        PositionHolder seekPosition = new PositionHolder();
        // Looping stops when read returns -1, and a result of 1 means the extractor wants to
        // continue from seekPosition.
        for (int result = 0; result != -1; result = extractor.read(input, seekPosition)) {
            if (result == 1) {
                int at = (int) seekPosition.position;
                // The new input starts reading at the asked byte but reports that byte as its
                // position and keeps the same length, so the extractor's offsets still hold.
                input = new ExtractorInput(new ByteArrayInputStream(stream, at, stream.length - at), at, length);
            }
        }
    }

    private static ExtractorInput input(byte[] stream, long length) {
        // The input starts at position 0; a length of -1 means unknown.
        return new ExtractorInput(new ByteArrayInputStream(stream), 0, length);
    }

    /** An Ogg page holding whole packets. */
    static byte[] page(int headerType, long granule, byte[]... packets) {
        ByteArrayOutputStream lacing = new ByteArrayOutputStream();
        byte[] body = concat(packets);
        for (byte[] packet : packets) {
            // A packet of n bytes gets n / 255 values of 255, then n % 255. A packet of exactly
            // 255 bytes therefore ends with a 0 so the reader knows it is complete; 300 bytes
            // gives 255 then 45.
            for (int size = packet.length; size >= 0; size -= 255) {
                lacing.write(Math.min(size, 255));
            }
        }
        // Builds the 27-byte header: "OggS", version 0, header type, little-endian granule, serial
        // 1, sequence 0, checksum 0 and the segment count. The lacing values and the body follow.
        return ByteBuffer.allocate(27 + lacing.size() + body.length).order(ByteOrder.LITTLE_ENDIAN)
                .put(bytes("OggS", 0, headerType)).putLong(granule).putInt(1).putInt(0).putInt(0)
                .put((byte) lacing.size()).put(lacing.toByteArray()).put(body).array();
    }

    /** The bytes of {@code ascii}, then those of {@code more}. */
    static byte[] bytes(String ascii, int... more) {
        byte[] bytes = ascii.getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(bytes, 0, bytes.length);
        for (int b : more) {
            // write(int) keeps only the low 8 bits, so values such as 0xF8 go in as single bytes.
            out.write(b);
        }
        return out.toByteArray();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }
}
