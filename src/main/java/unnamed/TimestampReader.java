/*
 * Pulls a 33-bit timestamp out of a nine-byte header after checking its fixed marker bits, and
 * returns the unset sentinel when too few bytes remain or the markers don't match. The instance
 * fields hold reading state: an adjuster starting at 0, a data buffer, and seek and start flags.
 * seek clears the buffer and the input's peek position.
 */
package unnamed;

/**
 * Reads 33-bit timestamps from 9-byte headers and keeps the read state.
 */
final class TimestampReader {

	public final TimestampAdjuster timestampHolder;
	public final ParsableByteArray dataBuffer;
	public boolean hasOutput;
	public boolean seekRequested;
	/**
	 * Long.MIN_VALUE + 1, the value readTimestamp returns when it can't read a timestamp, marks
	 * these times as not yet known.
	 */
	public long lastSampleTimeUs = -9223372036854775807L;
	public long durationUs = -9223372036854775807L;
	public long timestampOffsetUs = -9223372036854775807L;
	public boolean started;

	public TimestampReader() {
		timestampHolder = new TimestampAdjuster(0L);
		dataBuffer = new ParsableByteArray();
	}

	public static long readTimestamp(ParsableByteArray data) {
		int initialPosition = data.position;
		// With fewer than nine bytes left, the sentinel is returned and the position is left as it
		// was.
		if (data.bytesLeft() < 9) {
			return -9223372036854775807L;
		}
		byte[] pesHeaderData = new byte[9];
		System.arraycopy(data.data, data.position, pesHeaderData, 0, 9);
		data.position += 9;
		// The position is moved past the nine bytes and then set back, so readTimestamp only peeks
		// and the caller's read position ends where it began.
		data.setPosition(initialPosition);
		if (!checkMarkerBits(pesHeaderData)) {
			return -9223372036854775807L;
		}
		return extractTimestamp(pesHeaderData);
	}

	private static long extractTimestamp(byte[] data) {
		// Value bits are spread around marker bits: byte 0 gives bits 32 to 28, byte 1 bits 27 to
		// 20, byte 2 bits 19 to 13, byte 3 bits 12 to 5 and byte 4 bits 4 to 0; with every value
		// bit set the result is 2^33 - 1 = 8589934591.
		long pts = (long) (data[0] & 0x38) >> 3 << 30;
		pts |= (long) (data[0] & 0x03) << 28;
		pts |= (long) (data[1] & 0xFF) << 20;
		pts |= (long) (data[2] & 0xF8) >> 3 << 15;
		pts |= (long) (data[2] & 0x03) << 13;
		pts |= (long) (data[3] & 0xFF) << 5;
		pts |= (long) (data[4] & 0xF8) >> 3;
		return pts;
	}

	private static boolean checkMarkerBits(byte[] data) {
		// 0xC4 masks the top two bits and bit 2 of byte 0, so they must read 01 and 1; bit 2 of
		// bytes 2 and 4, bit 0 of byte 5 and the two low bits of byte 8 must all be set.
		return (data[0] & 0xC4) == 0x44
				&& (data[2] & 0x04) == 0x04
				&& (data[4] & 0x04) == 0x04
				&& (data[5] & 0x01) == 0x01
				&& (data[8] & 0x03) == 0x03;
	}

	public final int seek(ExtractorInput input) {
		// seek leaves lastSampleTimeUs, durationUs and timestampOffsetUs as they were, and always
		// returns 0.
		dataBuffer.reset(SeekConstants.START);
		seekRequested = true;
		input.peekPosition = 0;
		return 0;
	}

	public final int readInt(byte[] data, int offset) {
		// Big-endian read: bytes 0x12 0x34 0x56 0x78 give 0x12345678 = 305419896; masking with
		// 0xFF stops a negative byte from sign-extending over the higher bits, and offset + 3 must
		// lie inside the array.
		return (data[offset] & 0xFF) << 24
				| (data[offset + 1] & 0xFF) << 16
				| (data[offset + 2] & 0xFF) << 8
				| (data[offset + 3] & 0xFF);
	}
}
