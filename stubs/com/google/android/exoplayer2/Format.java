// Stand-in for ExoPlayer 2's Format (not served here): the format of a track's samples, with the members the
// project calls. Two formats are equal when all their values are.
package com.google.android.exoplayer2;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Keeps ten of the fields of ExoPlayer's Format and drops its video, PCM and DRM ones, so equals
 * weighs only these ten, with the init data arrays compared by content.
 */
public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final String codecs;
    public final int bitrate;
    public final int maxInputSize;
    public final int channelCount;
    public final int sampleRate;
    public final List<byte[]> initializationData;
    public final int selectionFlags;
    public final String language;

    private Format(String id, String sampleMimeType, String codecs, int bitrate, int maxInputSize, int channelCount,
            int sampleRate, List<byte[]> initializationData, int selectionFlags, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.codecs = codecs;
        this.bitrate = bitrate;
        this.maxInputSize = maxInputSize;
        this.channelCount = channelCount;
        this.sampleRate = sampleRate;
        this.initializationData = initializationData;
        this.selectionFlags = selectionFlags;
        this.language = language;
    }

    /** {@code drmInitData} is not kept: no stream here is encrypted. */
    public static Format createAudioSampleFormat(String id, String sampleMimeType, String codecs, int bitrate,
            int maxInputSize, int channelCount, int sampleRate, List<byte[]> initializationData, Object drmInitData,
            int selectionFlags, String language) {
        return new Format(id, sampleMimeType, codecs, bitrate, maxInputSize, channelCount, sampleRate,
                initializationData, selectionFlags, language);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Format)) {
            return false;
        }
        Format other = (Format) o;
        return Objects.equals(id, other.id) && Objects.equals(sampleMimeType, other.sampleMimeType)
                && Objects.equals(codecs, other.codecs) && bitrate == other.bitrate
                && maxInputSize == other.maxInputSize && channelCount == other.channelCount
                && sampleRate == other.sampleRate && selectionFlags == other.selectionFlags
                && Objects.equals(language, other.language)
                && Arrays.deepEquals(initializationData.toArray(), other.initializationData.toArray());
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, sampleMimeType, channelCount, sampleRate, language);
    }
}
