/*
 * Adapts an ItemSource to Iterator<Item>. hasNext asks the source for its current item, and next
 * pulls one with nextItem. When nextItem gives nothing, next throws NoSuchElementException with a
 * text rebuilt from packed long constants. Every return path is gated on the shared static
 * cursorGuard; at its starting value of 0 the gates pass and the methods give their plain results.
 * Removal is not supported.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ItemIterator implements Iterator<Item>
{
	@Override
	public boolean hasNext()
	{
		int i;
		// While cursorGuard is 0, the result is true exactly when source.current() is non-null: i
		// becomes 1 and its low bit is tested, otherwise i is 0.
		if (this.source.current() != null) {
			i = 1;
			try {
				if (cursorGuard + 1 != 0) {
					return (i & 0x1) != 0;
				}
			} catch (java.lang.VirtualMachineError e) {
				e.printStackTrace();
				i = cursorGuard;
				return (i & 0x1) != 0;
			}
			return (cursorGuard + 1 & 0x1) != 0;
		}
		i = 0;
		return (i & 0x1) != 0;
	}

	@Override
	public void remove()
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Public, mutable and shared by every ItemIterator; each method here reads it, and the
	 * branches that return results expect it to be 0.
	 */
	public static int cursorGuard = 0;

	// decodes the text used when no element is left
	private static String decodeExhaustedMessage()
	{
		long[] buf0 = new long[3];
		do {
			buf0[0] = 5433479723042607858L;
			do {
				buf0[1] = 6226378296220521628L;
				do {
					try {
						if (cursorGuard != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (cursorGuard + 1 == 0) {
							break;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						return null;
					}
					buf0[2] = 4542392691572088016L;
					try {
						if (cursorGuard != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (cursorGuard != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (cursorGuard + 1 == 0) {
							break;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						return null;
					}
					// Three words unpack to 24 bytes; only the first 0x16 (22) are kept and turned
					// into a String with the platform default charset.
					return new String(Arrays.copyOf(unpackBytes(buf0, 4542439272029781436L), 0x16), 0, 0x16);
				} while (true);
			} while (true);
		} while (true);
	}

	// XORs every word with the key and spreads it into little-endian bytes
	private static byte[] unpackBytes(long[] words, long key)
	{
		// Output length is words.length * 8. Byte 8*i+j holds bits j*8 to j*8+7 of words[i] ^ key,
		// lowest byte first. Example: if words[i] ^ key were 0x0102, its bytes would be 0x02,
		// 0x01, then six zeros.
		byte[] bytes = new byte[words.length * 8];
		for (int i = 0; i < words.length; i++) {
			for (int j = 0; j < 8; j++) {
				bytes[(8 * i + j)] = (byte)(int)((words[i] ^ key) >> j * 8 & 0xFF);
				try {
					if (cursorGuard + 1 == 0) {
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
	public Item next()
	{
		// A null from nextItem is treated as exhaustion and leads to the exception below; a
		// non-null item is returned at once while cursorGuard is 0.
		Item item = this.source.nextItem();
		while (item != null) {
			try {
				if (cursorGuard == 0) {
					return item;
				}
			} catch (java.lang.InternalError e) {
				e.printStackTrace();
				return null;
			}
		}
		throw new NoSuchElementException(decodeExhaustedMessage());
	}
	public final RecordSet outer;
	public final ItemSource source;
	public ItemIterator(RecordSet recordSet, ItemSource itemSource)
	{
		// Both references are kept as given, and the guard check below returns when cursorGuard is
		// 0.
		this.outer = recordSet;
		this.source = itemSource;

		do {
			try {
				if (cursorGuard == 0) {
					try {
						if (cursorGuard == 0) {
							return;
						}
					} catch (java.lang.InternalError e) {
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
