/*
 * Tests ExoPlayer-based pieces under Robolectric. LatmReader turns hand-built LATM frames into one
 * format and timed samples. Two tasks deliver an audio focus change and a session id to their
 * listeners. CryptoInfoHolder builds its pattern holder, and DecoderSelector picks among codecs
 * registered with ShadowMediaCodecList. Frames are written as bit strings that bits packs and
 * latmFrame wraps, while MediaParsingTest supplies the byte-joining helpers.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;
import android.media.MediaFormat;

import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

@RunWith(RobolectricTestRunner.class)
public class MediaAndroidPiecesTest {
    /** A LATM frame whose mux config gives AAC LC, 48000 Hz, stereo, then a payload of 3 bytes. */
    private static final String CONFIG_FRAME = "0 0 1 000000 0000 000 00010 0011 0010 000 000 11111111 0 0 00000011";
    private static final String PAYLOAD = "10101010 11001100 11110000";

    @Test
    public void latmReaderReadsTheFormatOnceAndOneSamplePerLatmFrame() throws Exception {
        // The third frame starts with a 1 bit in place of the config, so it carries only the
        // payload and relies on the reader keeping the config it parsed earlier.
        byte[] stream = MediaParsingTest.concat(latmFrame(CONFIG_FRAME + PAYLOAD), latmFrame(CONFIG_FRAME + PAYLOAD),
                latmFrame("1 00000011" + PAYLOAD)); // the last frame uses the same mux config
        LatmReader reader = new LatmReader("und");
        RecordingOutput output = new RecordingOutput();
        reader.createTracks(output, new TsPayloadReader.TrackIdGenerator());
        ByteArrayReader data = new ByteArrayReader(0);
        // Only the first 7 bytes are visible at first, so the reader has to keep its place inside
        // a partial frame. The second call widens the data and goes on from position 7.
        data.reset(stream, 7);
        reader.consumeData(data);
        data.reset(stream, stream.length);
        data.setPosition(7);
        reader.consumeData(data);

        // The config appears in two frames, but the format is put out only once.
        assertEquals(1, output.formats.size());
        Format format = output.formats.get(0);
        assertEquals(48000, format.sampleRate);
        assertEquals(2, format.channelCount);
        // The initialization data is the AudioSpecificConfig alone: object type 2, frequency index
        // 3 (48000 Hz), channel configuration 2 and three zero bits.
        assertArrayEquals(bits("00010 0011 0010 000"), format.initializationData.get(0));
        // Each AAC frame holds 1024 samples: 1024 × 1000000 / 48000 = 21333.33 µs, so the times
        // are 0, 21333 and 42666 after rounding down.
        assertEquals(List.of(0L, 21333L, 42666L), output.sampleTimesUs);
        assertArrayEquals(bits(PAYLOAD), output.samples.get(2));
    }

    @Test
    public void latmReaderTakesTheExtensionSampleRateOfHeAac() throws Exception {
        // object type 5 (SBR), 22050 Hz, stereo; extension 44100 Hz over AAC LC
        LatmReader reader = new LatmReader(null);
        RecordingOutput output = new RecordingOutput();
        reader.createTracks(output, new TsPayloadReader.TrackIdGenerator());
        ByteArrayReader data = new ByteArrayReader(0);
        data.reset(latmFrame(CONFIG_FRAME.replace("00010 0011 0010 000", "00101 0111 0010 0100 00010 000") + PAYLOAD));
        reader.consumeData(data);
        // The format reports the extension's 44100 Hz, not the 22050 Hz of the core config.
        assertEquals(44100, output.formats.get(0).sampleRate);
        assertEquals(2, output.formats.get(0).channelCount);
    }

    @Test
    public void latmReaderRefusesANonZeroMuxVersion() {
        LatmReader reader = new LatmReader(null);
        reader.createTracks(new RecordingOutput(), new TsPayloadReader.TrackIdGenerator());
        ByteArrayReader data = new ByteArrayReader(0);
        // The first bit says a new config follows, and the next gives a mux version of 1, which
        // consumeData rejects with ParserException.
        data.reset(latmFrame("0 1 1 00000"));
        assertThrows(ParserException.class, () -> reader.consumeData(data));
    }

    @Test
    public void audioTasksDeliverTheFocusChangeAndTheSessionIdToTheirListeners() {
        AudioFocusManager manager = new AudioFocusManager();
        // run delivers the change to the listener at once, and the listener stores it in the
        // manager's focusChange.
        new AudioFocusChangeTask(new AudioFocusManager.AudioFocusListener(manager), AudioManager.AUDIOFOCUS_LOSS).run();
        assertEquals(AudioManager.AUDIOFOCUS_LOSS, manager.focusChange);
        int[] sessionId = {0};
        // A one-element array lets the lambda store the id it receives.
        new AudioSessionIdTask(new AudioEventListener.Dispatcher(id -> sessionId[0] = id), 7).run();
        assertEquals(7, sessionId[0]);
    }

    @Test
    public void cryptoInfoHolderHasItsPatternOnApi24AndLater() {
        CryptoInfoHolder holder = new CryptoInfoHolder();
        // The pattern holder shares the very CryptoInfo object of its owner, and the pattern is
        // present on the SDK level Robolectric runs here.
        assertSame(holder.frameworkCryptoInfo, holder.patternHolder.frameworkCryptoInfo);
        assertNotNull(holder.patternHolder.pattern);
    }

    @Test
    public void decoderSelectorListsTheDecodersOfATypeAndThePassthroughDecoder() throws Exception {
        addDecoder("c2.test.latm", "audio/mp4a-latm");
        addDecoder("c2.test.raw", "audio/raw");
        // Only the decoder for the asked MIME type is listed; the raw-audio decoder is left out.
        List<DecoderInfo> decoders = DecoderSelector.DEFAULT.getDecoderInfos("audio/mp4a-latm", false, false);
        assertEquals(1, decoders.size());
        assertEquals("c2.test.latm", decoders.get(0).name);
        // The passthrough entry takes the raw-audio decoder's name and is flagged as passthrough.
        DecoderInfo passthrough = DecoderSelector.DEFAULT.getPassthroughDecoderInfo();
        assertEquals("c2.test.raw", passthrough.name);
        assertTrue(passthrough.passthrough);
    }

    private static void addDecoder(String name, String mimeType) {
        // Registers a non-encoder codec whose only capability is an audio format of the given MIME
        // type at 48000 Hz in stereo.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(mimeType, 48000, 2)).build())
                .build());
    }

    /** A LATM frame: the sync byte, 13 bits of length, then the given bits. */
    private static byte[] latmFrame(String frameBits) {
        byte[] frame = bits(frameBits);
        // The byte after the sync byte keeps its top three bits set and carries bits 12 to 8 of
        // the length in its low five. The next byte carries the low 8 bits, so a 40-byte frame
        // gives 0xE0 then 40.
        return MediaParsingTest.concat(MediaParsingTest.bytes("", 0x56, 0xE0 | frame.length >> 8, frame.length & 0xFF),
                frame);
    }

    /** The bits written as 0 and 1 (spaces left out), the first the highest, in whole bytes. */
    private static byte[] bits(String bits) {
        String digits = bits.replace(" ", "");
        // The byte count is rounded up, and unused low bits stay zero: "101" becomes one byte,
        // 0xA0.
        byte[] bytes = new byte[(digits.length() + 7) / 8];
        for (int i = 0; i < digits.length(); i++) {
            // Bit i goes into byte i / 8, counting from the top bit down.
            bytes[i / 8] |= (digits.charAt(i) - '0') << (7 - i % 8);
        }
        return bytes;
    }
}
