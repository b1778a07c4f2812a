package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * A media stream read from {@link #position}. Bytes can be peeked ahead, from {@link #peekPosition} bytes past the
 * position on, without being taken; a read or skip takes bytes from the position and starts peeking there again.
 */
public class ExtractorInput {
    /** The length of the whole stream, -1 when it is not known. */
    public final long length;
    public long position;
    public int peekPosition;
    private final InputStream stream;
    /** Bytes read from the stream but not yet taken, from {@link #position} on. */
    private byte[] peeked = new byte[0];
    private int peekedLength;

    /** Reads {@code stream}, which starts at {@code position} of a stream of {@code length} bytes. */
    public ExtractorInput(InputStream stream, long position, long length) {
        this.stream = stream;
        this.position = position;
        this.length = length;
    }

    public long getPeekPosition() {
        return position + peekPosition;
    }

    /**
     * Copies the next {@code length} bytes from the peek position into {@code target} and moves the peek position past
     * them. Returns false if the stream ends first and {@code allowEndOfInput}; else then throws {@link EOFException}.
     */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int end = peekPosition + length;
        if (peeked.length < end) {
            peeked = Arrays.copyOf(peeked, end);
        }
        while (peekedLength < end) {
            int read = stream.read(peeked, peekedLength, end - peekedLength);
            if (read < 0) {
                if (allowEndOfInput) {
                    return false;
                }
                throw new EOFException();
            }
            peekedLength += read;
        }
        System.arraycopy(peeked, peekPosition, target, offset, length);
        peekPosition = end;
        return true;
    }

    public void readFully(byte[] target, int offset, int length) throws IOException {
        peekPosition = 0;
        peekFully(target, offset, length, false);
        System.arraycopy(peeked, length, peeked, 0, peekedLength - length);
        peekedLength -= length;
        position += length;
        peekPosition = 0;
    }

    public void skipFully(int length) throws IOException {
        readFully(new byte[length], 0, length);
    }
}
