/*
 * Holds an in-memory byte buffer with a data stream that writes into it, plus a helper that writes
 * a 32-bit value in big-endian order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ByteWriter {
  public final ByteArrayOutputStream byteStream;
  public final DataOutputStream dataStream;

  public ByteWriter() {
    super();
    this.byteStream = new ByteArrayOutputStream(512);
    this.dataStream = new DataOutputStream(byteStream);
  }

  /**
   * Writes bits 31 to 0, high byte first, so 0x01020304 becomes 01 02 03 04; bits above 31 are
   * dropped.
   */
  public static void writeUnsignedInt(DataOutputStream stream, long value) throws IOException {
    stream.writeByte((int)(value >>> 24) & 255);
    stream.writeByte((int)(value >>> 16) & 255);
    stream.writeByte((int)(value >>> 8) & 255);
    stream.writeByte((int)(value & 255));
  }
}
