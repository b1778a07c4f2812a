/*
 * Holds per-sample encryption parameters next to one reusable MediaCodec.CryptoInfo: subsample
 * count, clear and encrypted byte lengths, key, IV and mode.
 */
package unnamed;

import android.annotation.TargetApi;
import android.media.MediaCodec;

public final class CryptoInfoHolder {
    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int cryptoMode;
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
    /**
     * CryptoInfo.Pattern exists only from API 24, so on older levels this field is null and any
     * use of it must check for null first.
     */
    public final PatternHolder patternHolder = SeekConstants.SDK_INT >= 24 ? new PatternHolder(frameworkCryptoInfo) : null;

    @TargetApi(24)
    public static final class PatternHolder {
        public final MediaCodec.CryptoInfo.Pattern pattern;
        public final MediaCodec.CryptoInfo frameworkCryptoInfo;

        public PatternHolder(MediaCodec.CryptoInfo frameworkCryptoInfo) {
            super();
            this.frameworkCryptoInfo = frameworkCryptoInfo;
            // Starts with zero encrypt blocks and zero skip blocks.
            this.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }
    }
}
