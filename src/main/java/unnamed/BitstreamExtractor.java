/*
 * Extracts one audio track from an Ogg page stream. probeBitstream peeks at the first page's body
 * and picks a FLAC, Vorbis or Opus reader, and read then drives that reader through a state
 * machine. Header packets are consumed until readHeaderPacket returns false; the format and a
 * seeker are then fixed. After that, each payload packet adds its granule count to a running total
 * and is emitted as a sample once the total reaches the target granule. seek clears the packet
 * reader and either restarts header setup or points the seeker at a granule.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;

import java.io.IOException;
import java.util.Arrays;

public class BitstreamExtractor implements Extractor {
    /**
     * Stays null until probeBitstream succeeds. It then holds all per-stream state: the packet
     * reader, the seeker, granule counters and the current state.
     */
    public BitstreamReader reader;
    /**
     * Set once the single track has been created, so later read calls skip track setup.
     */
    public boolean initialized;
    public ExtractorOutput output;

    @Override // com.google.android.exoplayer2.extractor.Extractor
    public void seek(long position, long timeUs) {
        if (reader != null) {
            OggPacketReader packetReader = reader.packetReader;
            // Drops any partly read page and packet, so that reading resumes from scratch at the
            // new input position.
            packetReader.pageHeader.reset();
            packetReader.payload.reset();
            packetReader.segmentIndex = -1;
            packetReader.packetFinished = false;
            // Position 0 restarts from the headers. setupTrack gets true only if no seek map has
            // been sent yet.
            if (position == 0) {
                reader.setupTrack(!reader.seekMapSent);
            } else if (reader.state != BitstreamReader.STATE_READ_HEADERS) {
                // Converts microseconds to a granule. For example, a sampleRate of 48000 and a
                // timeUs of 2000000 give 96000. No target is set while headers are still being
                // read.
                long targetGranule = (reader.sampleRate * timeUs) / 1000000L;
                reader.targetGranule = targetGranule;
                reader.seeker.seek(targetGranule);
                reader.state = BitstreamReader.STATE_READ_PAYLOAD;
            }
        }
    }

    @Override // com.google.android.exoplayer2.extractor.Extractor
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override // com.google.android.exoplayer2.extractor.Extractor
    public boolean sniff(ExtractorInput extractorInput) throws IOException, InterruptedException {
        try {
            // A ParserException during probing means the stream is not one of the known kinds, so
            // it is reported as false instead of being thrown.
            return probeBitstream(extractorInput);
        } catch (ParserException unused) {
            return false;
        }
    }

    @Override // com.google.android.exoplayer2.extractor.Extractor
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws IOException, InterruptedException {
        // Follows the Extractor result codes: 0 means keep reading, 1 means seek to
        // positionHolder.position, and -1 means end of input.
        int result = 0;
        if (this.reader == null) {
            if (!probeBitstream(extractorInput)) {
                throw new ParserException("Failed to determine bitstream type");
            }
            // Probing only peeked, so resetting the peek position makes the next reads start again
            // at the beginning.
            extractorInput.peekPosition = 0;
        }
        if (!this.initialized) {
            // A single track is created, and endTracks is called right after, so the output knows
            // no more tracks follow.
            TrackOutput trackOutput = this.output.track(0, 1);
            this.output.endTracks();
            this.reader.output = this.output;
            this.reader.trackOutput = trackOutput;
            this.reader.setupTrack(true);
            this.initialized = true;
        }
        int state = this.reader.state;
        if (state == BitstreamReader.STATE_READ_HEADERS) {
            // Starts as true so the loop first reads a packet. The setup branch runs only after
            // readHeaderPacket has returned false.
            boolean readingHeaders = true;
            while (true) {
                if (!readingHeaders) {
                    Format format = this.reader.setup.format;
                    // Must be set before payload reading, which divides by sampleRate to turn
                    // granules into microseconds.
                    this.reader.sampleRate = format.sampleRate;
                    // Keeps the format from being sent again when a seek to 0 restarts header
                    // parsing.
                    if (!this.reader.formatSent) {
                        this.reader.trackOutput.format(format);
                        this.reader.formatSent = true;
                    }
                    // A seek map supplied by the codec setup wins. A length of -1 (unknown) gives
                    // an unseekable seeker. Otherwise PageSeeker is built from the payload start,
                    // the stream length, the current page's full size and its granule, plus
                    // whether flag bit 4 (end of stream) is set.
                    OggSeeker seekMap = this.reader.setup.seekMap;
                    if (seekMap != null) {
                        this.reader.seeker = seekMap;
                    } else if (extractorInput.length == -1) {
                        this.reader.seeker = new BitstreamReader.UnseekableSeeker();
                    } else {
                        OggPageReader pageHeader = this.reader.packetReader.pageHeader;
                        boolean isLastPage = (pageHeader.headerType & 4) != 0;
                        this.reader.seeker = new PageSeeker(this.reader, this.reader.payloadStart, extractorInput.length, pageHeader.headerSize + pageHeader.bodySize, pageHeader.granulePosition, isLastPage);
                    }
                    // The setup object is only needed while headers are parsed.
                    this.reader.setup = null;
                    this.reader.state = BitstreamReader.STATE_READ_PAYLOAD;
                    // size the payload buffer to the largest page body (255 * 255) unless it holds more
                    ParsableByteArray parsableByteArray = this.reader.packetReader.payload;
                    byte[] payloadData = parsableByteArray.data;
                    if (payloadData.length == 65025) {
                        break;
                    }
                    // Grows the buffer and keeps its contents up to limit. For example, a limit of
                    // 70000 gives a 70000-byte array, and a limit of 100 gives 65025 bytes.
                    parsableByteArray.data = Arrays.copyOf(payloadData, Math.max(65025, parsableByteArray.limit));
                    break;
                }
                // If the input runs out before the headers are complete, the stream ends with -1.
                if (!this.reader.packetReader.readPacket(extractorInput)) {
                    this.reader.state = BitstreamReader.STATE_END;
                    return -1;
                }
                // Records the bytes read past payloadStart for this packet. A positive value later
                // makes payload state reuse the packet that ended the headers, rather than reading
                // a new one.
                this.reader.pendingBytes = extractorInput.position - this.reader.payloadStart;
                readingHeaders = this.reader.readHeaderPacket(this.reader.packetReader.payload, this.reader.payloadStart, this.reader.setup);
                if (readingHeaders) {
                    // Advances only past packets consumed as headers, so payloadStart ends at the
                    // first non-header packet.
                    this.reader.payloadStart = extractorInput.position;
                }
            }
        } else if (state == BitstreamReader.STATE_SKIP_HEADERS) {
            // Jumps over header bytes that were already parsed; payloadStart holds their total
            // length.
            extractorInput.skipFully((int) this.reader.payloadStart);
            this.reader.state = BitstreamReader.STATE_READ_PAYLOAD;
        } else if (state == BitstreamReader.STATE_READ_PAYLOAD) {
            // A value of 0 or more is a byte position to seek the input to. -1 means nothing to
            // do. Any value below -1 encodes a granule as -(read + 2); for example, -7 gives
            // seekTo(5).
            long read = this.reader.seeker.read(extractorInput);
            if (read >= 0) {
                positionHolder.position = read;
                return 1;
            }
            if (read < -1) {
                this.reader.seekTo(-(read + 2));
            }
            // The seek map is sent once, on the first payload pass.
            if (!this.reader.seekMapSent) {
                SeekMap seekMap = this.reader.seeker.createSeekMap();
                this.reader.output.seekMap(seekMap);
                this.reader.seekMapSent = true;
            }
            // pendingBytes is cleared so the reused header packet is processed only once.
            if (this.reader.pendingBytes > 0 || this.reader.packetReader.readPacket(extractorInput)) {
                this.reader.pendingBytes = 0;
                ParsableByteArray payload = this.reader.packetReader.payload;
                long granuleCount = this.reader.readGranule(payload);
                if (granuleCount >= 0) {
                    long currentGranule = this.reader.granule;
                    // Example with target 1500: a granule of 1000 plus a count of 960 gives 1960,
                    // so the packet is emitted. At 48000 Hz its time is 1000 * 1000000 / 48000 =
                    // 20833 us. The target then becomes -1, so later packets are emitted without
                    // this check blocking them.
                    if (currentGranule + granuleCount >= this.reader.targetGranule) {
                        long timeUs = (currentGranule * 1000000) / this.reader.sampleRate;
                        this.reader.trackOutput.sampleData(payload, payload.limit);
                        // The whole payload is written as one sample with flag 1, size
                        // payload.limit and offset 0.
                        this.reader.trackOutput.sampleMetadata(timeUs, 1, payload.limit, 0, null);
                        this.reader.targetGranule = -1;
                    }
                }
                this.reader.granule += granuleCount;
            } else {
                // No further packet means end of input.
                this.reader.state = BitstreamReader.STATE_END;
                return -1;
            }
        } else {
            // Any other state, including the end state, is an error if read is called again.
            throw new IllegalStateException();
        }
        return result;
    }

    /**
     * Peeks the first page and requires its header-type bit 2 (beginning of stream). It then peeks
     * up to 8 body bytes and checks for FLAC, then Vorbis, then Opus, rewinding before each check.
     * It returns false if none matches. Because it only peeks, the input position is unchanged.
     */
    public final boolean probeBitstream(ExtractorInput extractorInput) throws IOException, InterruptedException {
        OggPageReader oggPageReader = new OggPageReader();
        if (!oggPageReader.populate(extractorInput, true) || (oggPageReader.headerType & 2) != 2) {
            return false;
        }
        int peekLength = Math.min(oggPageReader.bodySize, 8);
        ParsableByteArray parsableByteArray = new ParsableByteArray(peekLength);
        extractorInput.peekFully(parsableByteArray.data, 0, peekLength, false);
        parsableByteArray.setPosition(0);
        // 0x7F followed by the bytes "FLAC"
        if (parsableByteArray.bytesLeft() >= 5 && parsableByteArray.readUnsignedByte() == 127 && parsableByteArray.readUnsignedInt() == 1179402563L) {
            this.reader = new FlacReader();
        } else {
            parsableByteArray.setPosition(0);
            boolean isVorbis = false;
            try {
                // Checks for a Vorbis header of type 1 in quiet mode. A ParserException counts as
                // no match.
                isVorbis = VorbisUtil.verifyVorbisHeader(1, parsableByteArray, true);
            } catch (ParserException unused) {
                // treated as not a Vorbis header
            }
            if (isVorbis) {
                this.reader = new VorbisReader();
            } else {
                parsableByteArray.setPosition(0);
                byte[] signature = OpusReader.OPUS_SIGNATURE;
                boolean isOpus;
                // Fewer bytes than the signature length means no match. Otherwise the bytes are
                // compared and the position moves past them.
                if (parsableByteArray.bytesLeft() < signature.length) {
                    isOpus = false;
                } else {
                    byte[] header = new byte[signature.length];
                    int length = signature.length;
                    System.arraycopy(parsableByteArray.data, parsableByteArray.position, header, 0, length);
                    parsableByteArray.position += length;
                    isOpus = Arrays.equals(header, signature);
                }
                if (!isOpus) {
                    return false;
                }
                this.reader = new OpusReader();
            }
        }
        return true;
    }

    @Override // com.google.android.exoplayer2.extractor.Extractor
    public void release() {
    }
}
