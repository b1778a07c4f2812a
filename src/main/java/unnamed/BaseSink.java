/*
 * Supplies default versions of most PrimitiveSink writers by reducing them to a few that
 * subclasses must implement: the three-argument putBytes, putInt, putLong, putChar and the
 * little-endian buffer writer. Floats and doubles go as their raw bit patterns, shorts as two
 * little-endian bytes, booleans as one byte and single bytes as a one-element array. Every value
 * therefore ends up in the subclass's writers before hash() is called for the result.
 */
package unnamed;

import com.google.common.hash.HashCode;
import com.google.common.hash.PrimitiveSink;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

/** A sink that feeds every primitive through its byte, int, long and char writers, little-endian, and hashes what it took. */
public abstract class BaseSink implements PrimitiveSink {
    public abstract HashCode hash();

    /** Feeds the buffer's remaining bytes; the buffer's order is put back after. */
    public abstract PrimitiveSink putLittleEndianBuffer(ByteBuffer byteBuffer);

    @Override
    public PrimitiveSink putByte(byte b) {
        return putBytes(new byte[] {b}, 0, 1);
    }

    @Override
    public PrimitiveSink putBytes(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }

    @Override
    public PrimitiveSink putBytes(ByteBuffer bytes) {
        // A ByteBuffer is handed whole to the subclass's buffer writer, which by its contract
        // restores the buffer's order afterwards.
        return putLittleEndianBuffer(bytes);
    }

    @Override
    public PrimitiveSink putShort(short s) {
        // Example: the short 0x0102 becomes the bytes 02 then 01, low byte first.
        return putBytes(ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN).putShort(s).array());
    }

    @Override
    public PrimitiveSink putFloat(float f) {
        // Raw bits keep NaNs with different payloads distinct, so they hash differently.
        return putInt(Float.floatToRawIntBits(f));
    }

    @Override
    public PrimitiveSink putDouble(double d) {
        return putLong(Double.doubleToRawLongBits(d));
    }

    @Override
    public PrimitiveSink putBoolean(boolean b) {
        return putByte(b ? (byte) 1 : (byte) 0);
    }

    @Override
    public PrimitiveSink putUnencodedChars(CharSequence charSequence) {
        for (int i = 0; i < charSequence.length(); i++) {
            // Each char goes through putChar with no charset, so a surrogate pair passes as its
            // two halves.
            putChar(charSequence.charAt(i));
        }
        return this;
    }

    @Override
    public PrimitiveSink putString(CharSequence charSequence, Charset charset) {
        // Unlike putUnencodedChars, the text is encoded first, so the bytes fed depend on the
        // charset.
        return putBytes(charSequence.toString().getBytes(charset));
    }
}
