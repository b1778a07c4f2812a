// Stand-in for ExoPlayer 2's MediaCodecUtil (not served here): lists the device's decoders for a MIME type by
// asking Android's MediaCodecList.
package com.google.android.exoplayer2.mediacodec;

import android.media.MediaCodecInfo;
import android.os.Build;
import android.media.MediaCodecInfo.CodecCapabilities;
import android.media.MediaCodecList;

import java.util.ArrayList;
import java.util.List;

import unnamed.DecoderInfo;

public final class MediaCodecUtil {

    private MediaCodecUtil() {
    }

    /** Thrown when the platform fails to list its codecs. */
    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(Throwable cause) {
            super(cause);
        }
    }

    /** Returns the decoders of {@code mimeType}, keeping only secure or tunneling ones where these are required. */
    public static List<DecoderInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        List<DecoderInfo> decoders = new ArrayList<>();
        boolean api29 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        try {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.isEncoder()) {
                    continue;
                }
                for (String type : info.getSupportedTypes()) {
                    if (!type.equalsIgnoreCase(mimeType)) {
                        continue;
                    }
                    CodecCapabilities capabilities = info.getCapabilitiesForType(type);
                    boolean codecSecure = capabilities.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback);
                    if ((secure && !codecSecure)
                            || (tunneling && !capabilities.isFeatureSupported(CodecCapabilities.FEATURE_TunneledPlayback))) {
                        continue;
                    }
                    decoders.add(new DecoderInfo(info.getName(), mimeType, type, capabilities, false,
                            api29 && info.isHardwareAccelerated(), api29 && info.isSoftwareOnly(), api29 && info.isVendor(),
                            capabilities.isFeatureSupported(CodecCapabilities.FEATURE_AdaptivePlayback), codecSecure));
                }
            }
        } catch (RuntimeException e) {
            throw new DecoderQueryException(e);
        }
        return decoders;
    }

    /** Returns the first decoder {@link #getDecoderInfos} lists, or null when there is none. */
    public static DecoderInfo getDecoderInfo(String mimeType, boolean secure, boolean tunneling)
            throws DecoderQueryException {
        List<DecoderInfo> decoders = getDecoderInfos(mimeType, secure, tunneling);
        return decoders.isEmpty() ? null : decoders.get(0);
    }
}
