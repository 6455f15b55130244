/*
 * Adapts a RecordCursor to Iterator<Record>. hasNext delegates to hasMore, and next takes the
 * record from fetchNext. When fetchNext gives null, next throws NoSuchElementException with a text
 * rebuilt from packed constants. The shared static iteratorGuard gates the returns in next, the
 * text helper and the constructor; at its starting value of 0 they all pass. Elements cannot be
 * removed.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class RecordIterator implements Iterator<Record>
{
	@Override
	public boolean hasNext()
	{
		// Whether a record remains is left wholly to the cursor; nothing is cached in this
		// iterator.
		return this.cursor.hasMore();
	}

	/**
	 * Public and shared by all instances; its starting value of 0 lets every guarded path reach
	 * its return.
	 */
	public static int iteratorGuard = 0;

	// decodes the text used when no element is left
	private static String decodeExhaustedMessage()
	{
		long[] buf0 = new long[3];
		do {
			buf0[0] = -5607112862493470669L;
			do {
				buf0[1] = -134107888497095660L;
				do {
					try {
						if (iteratorGuard != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (iteratorGuard + 1 == 0) {
							break;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						return null;
					}
					buf0[2] = -7905245826308268772L;
					try {
						if (iteratorGuard + 1 == 0) {
							break;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (iteratorGuard != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (iteratorGuard + 1 == 0) {
							continue;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						return null;
					}
					// Three words unpack to 24 bytes, and the first 0x15 (21) become the message
					// String in the platform default charset.
					return new String(Arrays.copyOf(unpackBytes(buf0, -7905245747439861891L), 0x15), 0, 0x15);
				} while (true);
			} while (true);
		} while (true);
	}

	// XORs every word with the key and spreads it into little-endian bytes
	private static byte[] unpackBytes(long[] words, long key)
	{
		// Output length is words.length * 8; byte 8*i+j is bits j*8 to j*8+7 of words[i] ^ key, so
		// each word is spread lowest byte first.
		byte[] bytes = new byte[words.length * 8];
		for (int i = 0; i < words.length; i++) {
			for (int j = 0; j < 8; j++) {
				bytes[(8 * i + j)] = (byte)(int)((words[i] ^ key) >> j * 8 & 0xFF);
				try {
					if (iteratorGuard + 1 == 0) {
						return null;
					}
				} catch (java.lang.VirtualMachineError e) {
					e.printStackTrace();
					return null;
				}
			}
		}
		return bytes;
	}

	@Override
	public Record next()
	{
		// fetchNext is called once per next(). A non-null record is returned as long as
		// iteratorGuard is not -1, and null is treated as the end.
		Record record = cursor.fetchNext();
		while (record != null) {
			try {
				if (iteratorGuard + 1 != 0) {
					return record;
				}
			} catch (java.lang.VirtualMachineError e) {
				e.printStackTrace();
				return null;
			}
		}

		throw new NoSuchElementException(decodeExhaustedMessage());
	}

	@Override
	public void remove()
	{
		// Records can only be read through this iterator, never removed.
		throw new UnsupportedOperationException();
	}

	public final RecordSet outer;
	public final RecordCursor cursor;
	public RecordIterator(RecordSet recordSet, RecordCursor recordCursor)
	{
		// The set and cursor are stored as passed, and the check below returns once iteratorGuard
		// is 0.
		this.outer = recordSet;
		this.cursor = recordCursor;

		do {
			try {
				if (iteratorGuard == 0) {
					try {
						if (iteratorGuard + 1 != 0) {
							return;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						throw new IllegalStateException();
					}
				}
			} catch (java.lang.InternalError e) {
				e.printStackTrace();
				throw new IllegalStateException();
			}
		} while (true);
	}
}
