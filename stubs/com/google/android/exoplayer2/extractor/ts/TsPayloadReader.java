// Stand-in for ExoPlayer 2's TsPayloadReader (not served here): only its track id generator is used by the project.
package com.google.android.exoplayer2.extractor.ts;

public interface TsPayloadReader {

    /** Hands out consecutive track ids, from 0, with a format id made from each. */
    final class TrackIdGenerator {
        private int trackId = -1;

        public void generateNewId() {
            trackId++;
        }

        public int getTrackId() {
            return trackId;
        }

        public String getFormatId() {
            return String.valueOf(trackId);
        }
    }
}
