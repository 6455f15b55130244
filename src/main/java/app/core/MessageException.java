/*
 * Builds an AppException whose texts are rebuilt at run time from packed long constants.
 * decodeMessage supplies one text directly, and buildMessage joins the label from decodeLabel with
 * the caller's detail object. The shared static sentinel gates every return in these helpers; at
 * its starting value of 0 they produce their texts. The constructor is protected, so instances
 * come only from subclasses or this package.
 */
package app.core;

import java.util.Arrays;

public class MessageException extends AppException
{
	/**
	 * Public, mutable and shared by all instances; every helper here checks it before returning a
	 * text.
	 */
	public static int sentinel = 0;

	// decodes the packed message text
	private static String decodeMessage()
	{
		long[] buf0 = new long[4];
		do {
			buf0[0] = -3571795747521412119L;
			do {
				buf0[1] = -4001116624351307536L;
				do {
					buf0[2] = -3356268091016917776L;
					do {
						try {
							if (sentinel != 0) {
								break;
							}
						} catch (java.lang.InternalError e) {
							e.printStackTrace();
							return null;
						}
						buf0[3] = -6841725586168397074L;
						try {
							if (sentinel + 1 == 0) {
								continue;
							}
						} catch (java.lang.VirtualMachineError e) {
							e.printStackTrace();
							return null;
						}
						try {
							if (sentinel != 0) {
								break;
							}
						} catch (java.lang.InternalError e) {
							e.printStackTrace();
							return null;
						}
						try {
							if (sentinel + 1 == 0) {
								break;
							}
						} catch (java.lang.VirtualMachineError e) {
							e.printStackTrace();
							return null;
						}
						try {
							if (sentinel != 0) {
								break;
							}
						} catch (java.lang.InternalError e) {
							e.printStackTrace();
							return null;
						}
						// Four words unpack to 32 bytes, of which the first 0x1C (28) form the
						// String, decoded with the platform default charset.
						return new String(Arrays.copyOf(unpackBytes(buf0, -6841725584472200290L), 0x1C), 0, 0x1C);
					} while (true);
				} while (true);
			} while (true);
		} while (true);
	}

	// XORs every word with the key and spreads it into little-endian bytes
	private static byte[] unpackBytes(long[] words, long key)
	{
		// Output length is words.length * 8. Each word is XORed with the same key and its bytes
		// are written lowest first, so byte 8*i+j holds bits j*8 upward of words[i] ^ key; three
		// words give 24 bytes.
		byte[] bytes = new byte[words.length * 8];
		for (int i = 0; i < words.length; i++) {
			for (int j = 0; j < 8; j++) {
				bytes[(8 * i + j)] = (byte)(int)((words[i] ^ key) >> j * 8 & 0xFF);
				try {
					if (sentinel + 1 == 0) {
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

	// decodes the packed label text
	private static String decodeLabel()
	{
		long[] buf0 = new long[3];
		do {
			buf0[0] = 3077932374702937642L;
			do {
				buf0[1] = 9202638730266662204L;
				do {
					buf0[2] = 6904901461450939431L;
					try {
						if (sentinel != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (sentinel != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (sentinel != 0) {
							break;
						}
					} catch (java.lang.InternalError e) {
						e.printStackTrace();
						return null;
					}
					try {
						if (sentinel + 1 == 0) {
							break;
						}
					} catch (java.lang.VirtualMachineError e) {
						e.printStackTrace();
						return null;
					}
					// Three words unpack to 24 bytes; only the first 0x14 (20) are kept for the
					// label.
					return new String(Arrays.copyOf(unpackBytes(buf0, 6904901460910324044L), 0x14), 0, 0x14);
				} while (true);
			} while (true);
		} while (true);
	}

	protected MessageException(Config first, Object detail, Config second)
	{
		// The helpers must be static because they run before super is called. The decoded text,
		// first, the built detail message and second are passed to AppException in that order.
		super(decodeMessage(), first, buildMessage(detail), second);
	}

	private static String buildMessage(Object detail)
	{
		StringBuilder builder = new StringBuilder();
		do {
			// The label always comes first and the detail follows it; StringBuilder.append(Object)
			// goes through String.valueOf, so a null detail adds the text null.
			builder.append(decodeLabel());
			do {
				builder.append(detail);
				try {
					if (sentinel == 0) {
						break;
					}
				} catch (java.lang.InternalError e) {
					e.printStackTrace();
					throw new IllegalStateException();
				}
			} while (true);
			try {
				if (sentinel + 1 != 0) {
					// With sentinel at 0 the inner loop exits after one append, and this check
					// returns the joined text.
					return builder.toString();
				}
			} catch (java.lang.VirtualMachineError e) {
				e.printStackTrace();
				throw new IllegalStateException();
			}
		} while (true);
	}
}
