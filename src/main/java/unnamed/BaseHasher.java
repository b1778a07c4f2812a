/*
 * Abstract hasher that collects primitives and byte buffers into a little-endian staging buffer
 * and hands the subclass fixed-size blocks through processBlock. Each put writes into the buffer
 * and flushes once a whole block is held; a large input first tops up the current block, then goes
 * straight from its source to processBlock, and only the tail is staged. hash() drains full
 * blocks, passes any leftover to processRemaining, then asks makeHash for the result. Subclasses
 * define the three abstract steps; the put methods are final.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.PrimitiveSink;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@CanIgnoreReturnValue
public abstract class BaseHasher extends BaseSink {
	/**
	 * Staging area, kept in write mode between calls; processFullBlocks flips it for reading and
	 * compacts it back.
	 */
	public final ByteBuffer buffer;
	public final int chunkSize;
	/**
	 * Equal to chunkSize, so one block is exactly one chunk.
	 */
	public final int blockSize;

	/**
	 * Must advance bb by one block; the loops that call it stop only when fewer than blockSize
	 * bytes remain.
	 */
	public abstract void processBlock(ByteBuffer bb);

	/**
	 * Gets the final partial block, which is fewer than blockSize bytes and may be empty of whole
	 * blocks.
	 */
	public abstract void processRemaining(ByteBuffer bb);

	public abstract HashCode makeHash();

	public BaseHasher(int chunkSize) {
		Preconditions.checkArgument(chunkSize % chunkSize == 0);
		// 7 spare bytes so a primitive of up to 8 bytes always fits before flushing
		this.buffer = ByteBuffer.allocate(chunkSize + 7).order(ByteOrder.LITTLE_ENDIAN);
		this.chunkSize = chunkSize;
		this.blockSize = chunkSize;
	}

	@Override
	public final PrimitiveSink putBytes(byte[] bytes, int off, int len) {
		// The wrapper is little-endian because processBlock may read straight from it in
		// putBuffer.
		return this.putBuffer(ByteBuffer.wrap(bytes, off, len).order(ByteOrder.LITTLE_ENDIAN));
	}

	@Override
	public final PrimitiveSink putInt(int i) {
		this.buffer.putInt(i);
		this.flushIfFull();
		return this;
	}

	@Override
	public final PrimitiveSink putLong(long l) {
		this.buffer.putLong(l);
		this.flushIfFull();
		return this;
	}

	@Override
	public final PrimitiveSink putChar(char c) {
		this.buffer.putChar(c);
		this.flushIfFull();
		return this;
	}

	/**
	 * Example with chunkSize 16 (capacity 23) and position 10, putting 20 bytes: 20 > 13, so it
	 * copies 6 bytes to reach 16, processes that block and compacts to position 0. Then 14 < 16
	 * remain, and those 14 are staged.
	 */
	public final PrimitiveSink putBuffer(ByteBuffer buffer) {
		int bytesToCopy;
		int i;
		if (buffer.remaining() <= this.buffer.remaining()) {
			this.buffer.put(buffer);
			this.flushIfFull();
			return this;
		} else {
			// Fills the staged data up to exactly one block, so processFullBlocks leaves the
			// buffer empty afterwards.
			bytesToCopy = this.chunkSize - this.buffer.position();

			for(i = 0; i < bytesToCopy; ++i) {
				this.buffer.put(buffer.get());
			}

			this.processFullBlocks();

			while(buffer.remaining() >= this.blockSize) {
				this.processBlock(buffer);
			}

			// Fewer than blockSize bytes are left here and the buffer is empty, so this always
			// fits and needs no flush.
			this.buffer.put(buffer);
			return this;
		}
	}

	/**
	 * Flip, consume whole blocks, then compact so any partial block moves to the front and writing
	 * resumes after it.
	 */
	public final void processFullBlocks() {
		((Buffer)this.buffer).flip();

		while(this.buffer.remaining() >= this.blockSize) {
			this.processBlock(this.buffer);
		}

		this.buffer.compact();
	}

	// Processes buffered blocks once fewer than 8 bytes of space remain
	public final void flushIfFull() {
		// With capacity chunkSize + 7, this holds only once position has reached chunkSize,
		// meaning at least one full block is staged.
		if (this.buffer.remaining() < 8) {
			this.processFullBlocks();
		}

	}

	@Override
	public final HashCode hash() {
		// Any full block is consumed first, so processRemaining receives only a partial block.
		this.processFullBlocks();
		((Buffer)this.buffer).flip();
		if (this.buffer.remaining() > 0) {
			this.processRemaining(this.buffer);
			((Buffer)this.buffer).position(this.buffer.limit());
		}

		return this.makeHash();
	}

	@Override
	public final PrimitiveSink putLittleEndianBuffer(ByteBuffer byteBuffer) {
		// The caller's buffer order is restored in finally, even if hashing throws.
		ByteOrder prevOrder = byteBuffer.order();

		PrimitiveSink result;
		try {
			byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
			result = this.putBuffer(byteBuffer);
		} finally {
			byteBuffer.order(prevOrder);
		}

		return result;
	}
}
