/*
 * Plain JVM checks of byte and thread helpers: ByteWriter writing a big-endian unsigned int,
 * NamedDaemonThreadFactory's thread names and daemon flag, SingletonHolder returning one instance,
 * and HexUtils turning bytes into hex text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BytesAndThreadsTest {
    @Test
    public void writeUnsignedIntWritesFourBigEndianBytesOfTheLowWord() throws Exception {
        ByteWriter writer = new ByteWriter();
        ByteWriter.writeUnsignedInt(writer.dataStream, 0x01020304L);
        // 0x1FFFFFFFE is wider than 32 bits, and only its low word 0xFFFFFFFE is written. That
        // gives the bytes FF FF FF FE, which are -1, -1, -1, -2 as signed Java bytes.
        ByteWriter.writeUnsignedInt(writer.dataStream, 0x1FFFFFFFEL);
        assertArrayEquals(new byte[] {1, 2, 3, 4, -1, -1, -1, -2}, writer.byteStream.toByteArray());
    }

    @Test
    public void threadFactoryNamesThreadsAndSetsTheDaemonFlag() {
        Runnable task = () -> { };
        Thread daemon = new NamedDaemonThreadFactory("worker", true).newThread(task);
        Thread plain = new NamedDaemonThreadFactory("ui", false).newThread(task);
        assertEquals("worker", daemon.getName());
        assertTrue(daemon.isDaemon());
        assertEquals("ui", plain.getName());
        assertFalse(plain.isDaemon());
    }

    @Test
    public void singletonHolderKeepsOneInstance() {
        assertSame(SingletonHolder.getInstance(), SingletonHolder.getInstance());
    }

    @Test
    public void hexStringTakesTheHighThenTheLowNibbleOfEachUnsignedByte() {
        // The digit table is swapped for markers such as "<3>", so the test shows which index is
        // picked without depending on the table's content.
        String[] hidden = HexUtils.HEX_DIGITS.clone();
        try {
            for (int i = 0; i < 16; i++) {
                HexUtils.HEX_DIGITS[i] = "<" + i + ">";
            }
            // 0x1f splits into nibbles 1 and 15. 0xa0 read unsigned is 160, which splits into 10
            // and 0; read signed, its high nibble would be a negative index.
            assertEquals("<1><15><10><0>", HexUtils.toHexString(new byte[] {0x1f, (byte) 0xa0}));
        } finally {
            // HEX_DIGITS is static and shared, so the table is restored in finally even when the
            // assertion fails.
            System.arraycopy(hidden, 0, HexUtils.HEX_DIGITS, 0, 16);
        }
        assertEquals("", HexUtils.toHexString(new byte[0]));
    }
}
