package unnamed;

import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

/**
 * 媒体时段：负责准备、轨道选择、缓冲与跳转.
 */
public interface MediaPeriod extends ContinuousLoader {

    /** A callback to be notified of {@link MediaPeriod} events. */
    interface Callback extends ContinuousLoader.Callback<MediaPeriod> {

        /**
         * Invoked when preparation completes.
         *
         * @param mediaPeriod The prepared {@link MediaPeriod}.
         */
        void onPrepared(MediaPeriod mediaPeriod);
    }

    /**
     * Prepares this media period.
     *
     * @param callback A callback to receive updates from the period.
     * @param positionUs The position to start playback at in microseconds.
     */
    void prepare(Callback callback, long positionUs);

    /**
     * Throws an error that's preventing the period from becoming prepared.
     *
     * @throws IOException The underlying error.
     */
    void maybeThrowPrepareError() throws IOException;

    /**
     * Returns the track groups exposed by the period.
     */
    TrackGroupArray getTrackGroups();

    /**
     * Performs a track selection.
     *
     * @param selectors        The selection for each renderer.
     * @param mayRetainStreams For each renderer, whether an existing stream may be retained.
     * @param streams          The existing streams.
     * @param streamResetFlags An array to be filled with flags indicating whether streams should be reset.
     * @param positionUs       The current playback position in microseconds.
     * @return The actual position to start playback at in microseconds.
     */
    long selectTracks(
            SelectedTrack[] selectors,
            boolean[] mayRetainStreams,
            SampleStreamSource[] streams,
            boolean[] streamResetFlags,
            long positionUs);

    /**
     * Attempts to read a discontinuity.
     */
    long readDiscontinuity();

    /**
     * 获取缓冲的位置.
     */
    long getBufferedPositionUs();

    /**
     * Discards buffered media up to the given position.
     */
    void discardBuffer(long positionUs, boolean toKeyframe);

    /**
     * 跳转到指定位置.
     *
     * @param positionUs The seek position in microseconds.
     * @return The adjusted seek position in microseconds.
     */
    long seekToUs(long positionUs);

    /**
     * 返回根据{@code seekParameters}调整后的跳转位置.
     *
     * @param positionUs     跳转位置,单位微秒.
     * @param seekParameters 跳转参数.
     * @return 更新后的跳转位置,单位微秒.
     */
    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    /**
     * 请求继续加载.
     */
    boolean continueLoading(long positionUs);

    /**
     * 返回下次加载媒体数据的时间点.
     */
    long getNextLoadPositionUs();

    /**
     * Returns whether the media period is currently loading.
     */
    boolean isLoading();

    /**
     * Re-evaluates the buffer given the playback position.
     *
     * @param playbackPositionUs The current playback position in microseconds.
     */
    void reevaluateBuffer(long playbackPositionUs);

}
