package unnamed;

import android.media.MediaCodecInfo.CodecCapabilities;

import androidx.annotation.Nullable;

/**
 * A decoder the device has: its codec name, the MIME types it is picked for and decodes, and what it can do.
 */
public final class DecoderInfo {
    public final String name;
    @Nullable
    public final String mimeType;
    @Nullable
    public final String codecMimeType;
    @Nullable
    public final CodecCapabilities capabilities;
    /** Whether the decoder hands encoded audio through to the output untouched. */
    public final boolean passthrough;
    public final boolean hardwareAccelerated;
    public final boolean softwareOnly;
    public final boolean vendor;
    public final boolean adaptive;
    public final boolean secure;

    public DecoderInfo(String name, @Nullable String mimeType, @Nullable String codecMimeType,
            @Nullable CodecCapabilities capabilities, boolean passthrough, boolean hardwareAccelerated,
            boolean softwareOnly, boolean vendor, boolean adaptive, boolean secure) {
        this.name = name;
        this.mimeType = mimeType;
        this.codecMimeType = codecMimeType;
        this.capabilities = capabilities;
        this.passthrough = passthrough;
        this.hardwareAccelerated = hardwareAccelerated;
        this.softwareOnly = softwareOnly;
        this.vendor = vendor;
        this.adaptive = adaptive;
        this.secure = secure;
    }
}
