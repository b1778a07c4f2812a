// Stand-in for ExoPlayer 2's Extractor (not served here): the interface the project's extractors implement,
// over the project's own input and output types.
package com.google.android.exoplayer2.extractor;

import java.io.IOException;

import unnamed.ExtractorInput;
import unnamed.ExtractorOutput;
import unnamed.PositionHolder;

public interface Extractor {

    /** Returns whether the input holds data this extractor can read. */
    boolean sniff(ExtractorInput input) throws IOException, InterruptedException;

    void init(ExtractorOutput output);

    /** Reads from the input: 0 to go on, 1 to go on from {@code seekPosition.position}, -1 at the end of the input. */
    int read(ExtractorInput input, PositionHolder seekPosition) throws IOException, InterruptedException;

    void seek(long position, long timeUs);

    void release();
}
