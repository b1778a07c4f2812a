/*
 * Parses a LOAS stream of LATM-framed AAC audio, fed in pieces through consumeData, into samples
 * for the track that createTracks makes. createTracks must run first, because it sets trackOutput
 * and formatId. A state machine looks for the 0x56 sync byte and takes a 13-bit frame length from
 * the next two bytes. It then gathers that many bytes into packetBuffer, whose array
 * sampleBitArray also reads as bits. Each whole frame is parsed as an AudioMuxElement: a new
 * StreamMuxConfig, when present, updates the format and framing fields, and then the payload is
 * passed on with a timestamp that grows by one frame duration per sample.
 */
package unnamed;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

import java.util.Collections;

/**
 * Parses an audio/mp4a-latm byte stream and extracts individual frames.
 */
public final class LatmReader implements StreamPayloadReader {

    /**
     * The states run in this order for each frame, and consumeData returns to STATE_FINDING_SYNC
     * after every frame or broken header. The state persists between calls, so a frame split
     * across packets resumes where it stopped.
     */
    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_HEADER_LENGTH = 2;
    private static final int STATE_READING_SAMPLE = 3;

    public final String language;
    /**
     * packetBuffer and sampleBitArray share one array. The frame's bytes copied into it are read
     * as bits for the header and as bytes for the payload.
     */
    public final ByteArrayReader packetBuffer;
    public final BitArrayReader sampleBitArray;

    public int state;

    // 帧字节大小
    public int frameSize;
    // bytesRead 已经写入的字节数
    public int bytesRead;
    // timeUs 累计解析的播放时间戳信息
    public long timeUs;
    /**
     * Microseconds per frame, recomputed whenever the format changes and added to timeUs after
     * each sample.
     */
    public long sampleDurationUs;

    // 是否已经读到过复用配置
    public boolean seenHeader;

    /**
     * Set by createTracks; consumeData sends formats and samples to it.
     */
    public SampleOutput trackOutput;
    public String formatId;

    public Format format;

    // 同步字节之后的第二个头字节
    public int syncHeader;

    /**
     * Filled by readAudioConfig from the AudioSpecificConfig.
     */
    public int channelCount;
    public int sampleRate;

    /**
     * Kept from the last config; only type 0 lets a payload through.
     */
    public int frameLengthType;

    /**
     * Kept from the last config; any value other than 0 makes the frame throw ParserException.
     */
    public int audioMuxVersionA;
    /**
     * Kept from the last config; it must be 0 for a payload to be read.
     */
    public int subframeCount;
    public boolean otherDataPresent;
    /**
     * The number of bits of other data that follow the payload; they are skipped after it.
     */
    public long otherDataLengthBits;

    /**
     * The packet buffer starts at 1024 bytes and is replaced when a frame is longer.
     */
    public LatmReader(@Nullable String language) {
        this.language = language;
        packetBuffer = new ByteArrayReader(1024);
        sampleBitArray = new BitArrayReader(packetBuffer.data);
    }

    /**
     * 解析传入的数据流，凑满一帧后解析复用配置并输出负载.
     *
     * @param data 待读取的数据缓冲区
     * @throws ParserException 数据格式不受支持时抛出
     */
    @Override
    public void consumeData(ByteArrayReader data) throws ParserException {
        // Every byte of data is consumed by the current state. Returning mid-frame keeps the
        // state, bytesRead and the buffer for the next call.
        while (data.bytesLeft() > 0) {
            switch (state) {
                // 第一步: 寻找同步字节 0x56
                case STATE_FINDING_SYNC:
                    // While searching for sync, any byte other than 0x56 is dropped.
                    if (data.readUnsignedByte() == 86) {
                        state = STATE_READING_HEADER;
                    }
                    break;
                case STATE_READING_HEADER:
                    int secondByte = data.readUnsignedByte();
                    // The top three bits of the second byte must all be set, which together with
                    // 0x56 forms the 11-bit LOAS sync word 0x2B7. A repeated 0x56 stays in this
                    // state as a new sync candidate, and any other byte restarts the search.
                    if ((secondByte & 0xE0) == 224) {
                        syncHeader = secondByte;
                        state = STATE_READING_HEADER_LENGTH;
                    } else if (secondByte != 86) {
                        // wasn't a sync byte, reset
                        state = STATE_FINDING_SYNC;
                    }
                    break;
                case STATE_READING_HEADER_LENGTH:
                    // 高 5 位来自第二个头字节，低 8 位来自本字节
                    frameSize = (syncHeader & ~0xE0) << 8 | data.readUnsignedByte();
                    // For example, a second byte of 0xE1 and this byte 0x20 give (0x01 << 8) |
                    // 0x20 = 288 bytes. A frame longer than the array gets a new array of exactly
                    // its size, and the bit reader is pointed at that array so both views keep
                    // reading the same bytes.
                    byte[] buffer = packetBuffer.data;
                    if (frameSize > buffer.length) {
                        if (buffer.length < frameSize) {
                            buffer = new byte[frameSize];
                        }
                        packetBuffer.reset(buffer, frameSize);
                        byte[] bitData = packetBuffer.data;
                        sampleBitArray.data = bitData;
                        sampleBitArray.byteOffset = 0;
                        sampleBitArray.bitOffset = 0;
                        sampleBitArray.byteLimit = bitData.length;
                    }
                    // The next state fills the frame from offset 0.
                    bytesRead = 0;
                    state = STATE_READING_SAMPLE;
                    break;
                case STATE_READING_SAMPLE:
                    // 数据读取到packetBuffer中
                    int bytesLeft = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    // Copies as much of the frame as this chunk holds, at most frameSize minus
                    // bytesRead bytes, so a frame can span several calls.
                    data.readBytes(sampleBitArray.data, bytesRead, bytesLeft);
                    bytesRead += bytesLeft;
                    if (bytesRead != frameSize) {
                        // not end of frame
                        break;
                    }
                    // Once the whole frame is in the array, the bit reader starts again from its
                    // first bit.
                    sampleBitArray.setPosition(0);
                    BitArrayReader bits = sampleBitArray;
                    // Breaking out of this block skips the payload, but the state still returns to
                    // sync search below.
                    readMuxElement:
                    {
                        // A clear first bit means a StreamMuxConfig follows. A set bit reuses the
                        // last config, and if no config has been seen yet, the frame is dropped.
                        if (!bits.readBit()) {
                            // 读取复用配置
                            seenHeader = true;
                            // With audioMuxVersion 1, a second bit must also be 0, and a LATM
                            // value is then read and ignored.
                            int audioMuxVersion = bits.readBits(1);
                            int muxVersionA;
                            if (audioMuxVersion == 1) {
                                muxVersionA = bits.readBits(1);
                            } else {
                                muxVersionA = 0;
                            }
                            audioMuxVersionA = muxVersionA;
                            if (muxVersionA != 0) {
                                throw new ParserException();
                            }
                            if (audioMuxVersion == 1) {
                                readLatmValue(bits);
                            }
                            // The next bit must be set, or the stream is refused.
                            if (!bits.readBit()) {
                                throw new ParserException();
                            }
                            subframeCount = bits.readBits(6);
                            int programCount = bits.readBits(4);
                            int layerCount = bits.readBits(3);
                            // Only one program with one layer is accepted; any more throws.
                            if (programCount != 0 || layerCount != 0) {
                                throw new ParserException();
                            }
                            if (audioMuxVersion == 0) {
                                // For version 0, the config is parsed once to learn its bit
                                // length, sample rate and channel count, then re-read as raw bits.
                                // A 13-bit config, for example, fills (13 + 7) / 8 = 2 bytes of
                                // initialization data.
                                int configStart = bits.getPosition();
                                int configLength = readAudioConfig(bits);
                                bits.setPosition(configStart);
                                byte[] config = new byte[(configLength + 7) / 8];
                                bits.readBitsToArray(config, 0, configLength);
                                Format newFormat = Format.createAudioSampleFormat(
                                        formatId,
                                        "audio/mp4a-latm",
                                        null,
                                        -1,
                                        -1,
                                        channelCount,
                                        sampleRate,
                                        Collections.singletonList(config),
                                        null,
                                        0,
                                        language
                                );
                                // The format is sent downstream only when it differs from the last
                                // one, so a repeated config does not announce it again. At 44100
                                // Hz, 1024 samples per frame give 1024000000 / 44100 = 23219
                                // microseconds.
                                if (!newFormat.equals(format)) {
                                    format = newFormat;
                                    sampleDurationUs = 1024000000L / newFormat.sampleRate;
                                    trackOutput.format(newFormat);
                                }
                            } else {
                                // For version 1, a LATM value gives the config's length including
                                // its fill bits. It is read before readAudioConfig consumes the
                                // config, so the difference is the remainder to skip. No format is
                                // built on this path.
                                bits.skipBits((int) readLatmValue(bits) - readAudioConfig(bits));
                            }
                            // Types 0, 1 and 3 to 7 skip their fixed-size fields, and type 2
                            // reaches the default and throws. Any type other than 0 is refused
                            // further down.
                            frameLengthType = bits.readBits(3);
                            switch (frameLengthType) {
                                case 0:
                                    bits.skipBits(8);
                                    break;
                                case 1:
                                    bits.skipBits(9);
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                    bits.skipBits(6);
                                    break;
                                case 6:
                                case 7:
                                    bits.skipBits(1);
                                    break;
                                default:
                                    throw new IllegalStateException();
                            }
                            otherDataPresent = bits.readBit();
                            otherDataLengthBits = 0L;
                            if (otherDataPresent) {
                                if (audioMuxVersion == 1) {
                                    otherDataLengthBits = readLatmValue(bits);
                                } else {
                                    boolean hasMore;
                                    // For version 0, the length is built from 8-bit pieces, each
                                    // led by a bit that says whether another piece follows. For
                                    // example, a piece of 1 marked "more" followed by a last piece
                                    // of 0x10 gives (1 << 8) + 16 = 272 bits.
                                    do {
                                        hasMore = bits.readBit();
                                        otherDataLengthBits = (otherDataLengthBits << 8) + bits.readBits(8);
                                    } while (hasMore);
                                }
                            }
                            // 校验和存在时跳过 8 位
                            if (bits.readBit()) {
                                bits.skipBits(8);
                            }
                        } else if (!seenHeader) {
                            break readMuxElement;
                        }
                        // These checks also apply to frames that reuse an earlier config, because
                        // the fields keep their values from that config.
                        if (audioMuxVersionA != 0) {
                            throw new ParserException();
                        }
                        if (subframeCount != 0) {
                            throw new ParserException();
                        }
                        if (frameLengthType != 0) {
                            throw new ParserException();
                        }
                        // 负载长度按字节累加，直到遇到不等于 255 的字节
                        int payloadLength = 0;
                        // For example, length bytes 255, 255 and 10 give a payload of 520 bytes.
                        int lengthByte;
                        do {
                            lengthByte = bits.readBits(8);
                            payloadLength += lengthByte;
                        } while (lengthByte == 255);
                        int bitPosition = bits.getPosition();
                        // On a byte boundary, the payload is read in place. Otherwise its bits are
                        // copied to the start of the array so it can be read as whole bytes from
                        // position 0.
                        if ((bitPosition & 7) == 0) {
                            packetBuffer.setPosition(bitPosition >> 3);
                        } else {
                            bits.readBitsToArray(packetBuffer.data, 0, payloadLength * 8);
                            packetBuffer.setPosition(0);
                        }
                        // Pass data to the down-stream format writer.
                        trackOutput.sampleData(packetBuffer, payloadLength);
                        // Each payload becomes one sample stamped with timeUs, and timeUs then
                        // moves forward by one frame.
                        trackOutput.sampleMetadata(timeUs, 1, payloadLength, 0, null);
                        timeUs += sampleDurationUs;
                        if (otherDataPresent) {
                            // The other data that follows the payload is skipped before the next
                            // frame is sought.
                            bits.skipBits((int) otherDataLengthBits);
                        }
                    }
                    // 重置状态,然后接着第一步继续
                    state = STATE_FINDING_SYNC;
                    break;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    /**
     * 初始化输出轨道
     *
     * @param extractorOutput 用来创建输出轨道
     * @param idGenerator     id生成器
     */
    @Override
    public void createTracks(TrackProvider extractorOutput,
                             TsPayloadReader.TrackIdGenerator idGenerator) {
        // A new id must be generated before getTrackId and getFormatId are read.
        idGenerator.generateNewId();
        // Asks the provider for a track of type 1 under the generator's new id.
        trackOutput = extractorOutput.track(idGenerator.getTrackId(), 1);
        formatId = idGenerator.getFormatId();
    }

    @Override
    public void reset() {
        // Only the state and seenHeader are cleared, so a new config must arrive before payloads
        // flow again. The format, timeUs and buffers are kept.
        state = STATE_FINDING_SYNC;
        seenHeader = false;
    }

    @Override
    public void seek(long timeUs, int pos) {
        // Only the timestamp for the next sample changes; pos is not used.
        this.timeUs = timeUs;
    }

    /**
     * Nothing is done at the end of a packet; a partial frame continues with the next packet's
     * bytes.
     */
    @Override
    public void onPacketFinished() {
    }

    /**
     * Returns the number of bits the AudioSpecificConfig took, as bitsLeft before minus bitsLeft
     * after, and stores the config's sample rate and channel count.
     */
    public final int readAudioConfig(BitArrayReader bits) throws ParserException {
        int bitsLeftBefore = bits.bitsLeft();
        Pair<Integer, Integer> config =
                AudioConfigParser.parseAudioSpecificConfig(bits, true);
        sampleRate = config.first;
        channelCount = config.second;
        return bitsLeftBefore - bits.bitsLeft();
    }

    /**
     * Reads a LATM value: two bits give the byte count minus one, and that many bytes then form
     * the value. For example, bits 01 followed by the 16 bits 0x0123 give 291.
     */
    public static long readLatmValue(BitArrayReader bits) {
        long bytesForValue = bits.readBits(2);
        return bits.readBits((int) (((bytesForValue + 1) * 8)));
    }
}
