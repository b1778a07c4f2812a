/*
 * Contract for readers that take payload bytes through consume and register output tracks through
 * createTracks.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface PayloadReader {

  void consume(ParsableByteArray data);


  void createTracks(TimestampAdjuster timestampAdjuster, ExtractorOutput extractorOutput,
                    TsPayloadReader.TrackIdGenerator idGenerator);
}
