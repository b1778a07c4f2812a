package unnamed;

/**
 * Reads bits, the most significant of each byte first, from {@link #data} up to {@link #byteLimit}.
 */
public final class BitArrayReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitArrayReader(byte[] data) {
        this.data = data;
        byteLimit = data.length;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public int getPosition() {
        return byteOffset * 8 + bitOffset;
    }

    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position % 8;
    }

    public void skipBits(int numBits) {
        setPosition(getPosition() + numBits);
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits as one value. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = value << 1 | (data[byteOffset] >> (7 - bitOffset) & 1);
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    /**
     * Reads {@code numBits} bits into whole bytes of {@code buffer} from {@code offset}; the bits of a last part byte
     * are its top bits. The buffer may be {@link #data} itself: each byte is written after the bits it holds are read.
     */
    public void readBitsToArray(byte[] buffer, int offset, int numBits) {
        for (int i = 0; i < numBits; i += 8) {
            int count = Math.min(8, numBits - i);
            buffer[offset + i / 8] = (byte) (readBits(count) << (8 - count));
        }
    }
}
