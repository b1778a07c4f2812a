package unnamed;

/**
 * The buffer a stream payload reader is handed and collects its frames in: a {@link ParsableByteArray}.
 */
public final class ByteArrayReader extends ParsableByteArray {

    public ByteArrayReader(int limit) {
        super(limit);
    }
}
