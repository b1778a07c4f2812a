/*
 * Supplies a byte array on demand through its one method.
 */
package unnamed;

public interface ByteSupplier {
	byte[] getBytes();
}
