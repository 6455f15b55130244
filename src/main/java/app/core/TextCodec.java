/*
 * Static text helpers: Guava percent-escaping, URL decoding with a charset name unpacked by
 * toBytes, and strict UTF-8 decoding that reports malformed input.
 */
package app.core;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import com.google.common.escape.Escaper;
import com.google.common.net.PercentEscaper;

public abstract class TextCodec {

	/**
	 * Spaces escape to %20, not plus.
	 */
	private static final Escaper escaper = new PercentEscaper(buildLookupKey(), false);
	private static final String lookupKey = buildLookupKey();
	private static final CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder()
					.onMalformedInput(CodingErrorAction.REPORT);

	/**
	 * Percent-escapes rather than decrypts: each character outside the safe set becomes %XX per
	 * UTF-8 byte.
	 */
	public static String decrypt(String s) {
		return escaper.escape(s);
	}

	private static String encodingName() {
		return new String(Arrays.copyOf(toBytes(new long[]{-4818437559973738885l}
						,  -4818437456177409490l), 5));
	}

	public static String urlDecode(String text) {

		try {
			return URLDecoder.decode(text, encodingName());
		} catch (UnsupportedEncodingException uex) {
			throw new WrappedException(uex);
		}
	}

	// Unpacks each long, XORed with the pad, into 8 bytes, lowest byte first.
	private static byte[] toBytes(long[] longs, long XORPad) {
		byte[] bytearr = new byte[longs.length * 8];
		for (int index = 0; index < longs.length; index++) {
			for (byte bindex = 0; bindex < 8; bindex++) {
				// Shift binds tighter than the mask, so the long is shifted first and then cut to
				// its low byte.
				bytearr[index*8+bindex] = (byte) ((longs[index] ^ XORPad) >> (bindex*8) & 0xffl);
			}
		}
		return bytearr;
	}

	/**
	 * Synchronized because the one shared CharsetDecoder is stateful; decode consumes the buffer's
	 * remaining bytes.
	 */
	public static synchronized String decodeUtf8(ByteBuffer buffer) throws CharacterCodingException {
		return decoder.decode(buffer).toString();
	}

	private static String buildLookupKey() {
		// Three longs unpack to 24 bytes, of which the first 19 are kept.
		return new String(Arrays.copyOf(toBytes(new long[]{8828627978416407207l
						, 8041616968555552163l, 5954528506897809617l}
				, 5954528506900356490l), 19));
	}
}
