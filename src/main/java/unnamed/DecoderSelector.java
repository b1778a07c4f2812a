package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

/**
 * A selector of {@link DecoderInfo DecoderInfos} available on the device.
 */
public interface DecoderSelector {

  /** Default implementation of {@link DecoderSelector}. */
  DecoderSelector DEFAULT =
      new DecoderSelector() {
        @Override
        public List<DecoderInfo> getDecoderInfos(
            String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
            throws MediaCodecUtil.DecoderQueryException {
          return MediaCodecUtil.getDecoderInfos(
              mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }

        @Nullable
        @Override
        public DecoderInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException {
          @Nullable
          DecoderInfo decoderInfo = MediaCodecUtil.getDecoderInfo("audio/raw", false, false);
          return decoderInfo == null
              ? null
              : new DecoderInfo(
                  decoderInfo.name, null, null, null, true, false, true, false, false, false);
        }
      };

  /**
   * Returns the list of {@link DecoderInfo DecoderInfos} for decoders that can decode media
   * samples of the given {@code mimeType}.
   *
   * @param mimeType The MIME type of input media samples.
   * @param requiresSecureDecoder Whether a secure decoder is required.
   * @param requiresTunnelingDecoder Whether a tunneling decoder is required.
   * @return The list of {@link DecoderInfo DecoderInfos}.
   */
  List<DecoderInfo> getDecoderInfos(
      String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder)
      throws MediaCodecUtil.DecoderQueryException;

  /** Returns the pass-through {@link DecoderInfo}, or {@code null} if not available. */
  @Nullable
  DecoderInfo getPassthroughDecoderInfo() throws MediaCodecUtil.DecoderQueryException;
}
