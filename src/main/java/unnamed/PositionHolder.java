package unnamed;

/**
 * Holds the byte position an extractor asks to go on reading from.
 */
public final class PositionHolder {
    public long position;
}
