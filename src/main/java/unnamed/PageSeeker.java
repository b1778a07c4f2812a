package unnamed;

import java.io.IOException;

/**
 * Seeks in an Ogg stream of known length by its pages. It first reads the granule position of the stream's last page,
 * which gives the stream's duration. A seek goes to the byte position in proportion to the target granule, less two
 * pages, and walks on from page to page to the one that holds the target; the granule position of the page before
 * is the granule it starts at.
 */
public final class PageSeeker implements OggSeeker {
    /** The largest page: a full header with 255 lacing values of 255 bytes. */
    private static final int MAX_PAGE_SIZE = 27 + 255 + 255 * 255;

    private final BitstreamReader reader;
    private final long payloadStart;
    private final long payloadEnd;
    private final long pageSize;
    private final OggPageReader pageHeader = new OggPageReader();
    /** The granule position of the last page, -1 until it is read. */
    private long totalGranules;
    /** Where reading went on before the last page was looked for, -1 before. */
    private long resumePosition = -1;
    private long targetGranule = -1;
    private boolean seekStarted;

    /**
     * @param payloadStart where the audio packets start
     * @param payloadEnd the end of the stream
     * @param pageSize the size of the page the audio packets start on
     * @param pageGranule and its granule position, which is the stream's last one when {@code isLastPage}
     */
    public PageSeeker(BitstreamReader reader, long payloadStart, long payloadEnd, long pageSize, long pageGranule,
            boolean isLastPage) {
        this.reader = reader;
        this.payloadStart = payloadStart;
        this.payloadEnd = payloadEnd;
        this.pageSize = pageSize;
        totalGranules = isLastPage ? pageGranule : -1;
    }

    @Override
    public long read(ExtractorInput input) throws IOException, InterruptedException {
        if (totalGranules < 0) {
            if (resumePosition < 0) {
                resumePosition = input.position;
                return Math.max(input.position, payloadEnd - MAX_PAGE_SIZE);
            }
            totalGranules = 0;
            while (skipToPage(input)) {
                if (pageHeader.granulePosition >= 0) {
                    totalGranules = pageHeader.granulePosition;
                }
                input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
            }
            return resumePosition;
        }
        if (targetGranule < 0) {
            return -1;
        }
        if (!seekStarted) {
            seekStarted = true;
            long position = payloadStart + (payloadEnd - payloadStart) * targetGranule / Math.max(1, totalGranules);
            return Math.max(payloadStart, position - 2 * pageSize);
        }
        long startGranule = input.position <= payloadStart ? 0 : -1;
        while (skipToPage(input) && (startGranule < 0 || pageHeader.granulePosition < targetGranule)) {
            if (pageHeader.granulePosition >= 0) {
                startGranule = pageHeader.granulePosition;
            }
            input.skipFully(pageHeader.headerSize + pageHeader.bodySize);
        }
        input.peekPosition = 0;
        targetGranule = -1;
        return -(Math.max(0, startGranule) + 2);
    }

    @Override
    public void seek(long targetGranule) {
        this.targetGranule = targetGranule;
        seekStarted = false;
    }

    @Override
    public SeekMap createSeekMap() {
        return new SeekMap(true, totalGranules * 1000000 / reader.sampleRate);
    }

    /** Moves the input to the next page start and reads the page's header; returns false at the end of the input. */
    private boolean skipToPage(ExtractorInput input) throws IOException, InterruptedException {
        byte[] pattern = new byte[4];
        while (input.peekFully(pattern, 0, 4, true)) {
            input.peekPosition = 0;
            if (pattern[0] == 'O' && pattern[1] == 'g' && pattern[2] == 'g' && pattern[3] == 'S'
                    && pageHeader.populate(input, true)) {
                return true;
            }
            input.skipFully(1);
        }
        return false;
    }
}
