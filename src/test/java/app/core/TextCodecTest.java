/*
 * Checks TextCodec's percent-encoding round trip, its strict UTF-8 decoding and its use from
 * several threads.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;

public class TextCodecTest
{
	@Test
	public void encodesAndDecodesUriText()
	{
		String text = "ab c\u00e9 12";
		String encoded = TextCodec.decrypt(text);
		// The space becomes %20 and é becomes its two UTF-8 bytes as %C3%A9; letters and digits
		// stay as they are.
		assertEquals("ab%20c%C3%A9%2012", encoded);
		assertEquals(text, TextCodec.urlDecode(encoded));
	}

	@Test
	public void decodesStrictUtf8() throws CharacterCodingException
	{
		assertEquals("c\u00e9", TextCodec.decodeUtf8(ByteBuffer.wrap("c\u00e9".getBytes(StandardCharsets.UTF_8))));
	}

	@Test(expected = CharacterCodingException.class)
	public void rejectsMalformedUtf8() throws CharacterCodingException
	{
		// 0xC3 opens a two-byte sequence, but 'b' is not a continuation byte, so the decoder must
		// throw rather than substitute a replacement character.
		TextCodec.decodeUtf8(ByteBuffer.wrap(new byte[] { 'a', (byte) 0xC3, 'b' }));
	}

	@Test
	public void decodesFromSeveralThreadsAtOnce() throws Exception
	{
		// Four tasks each decode 100000 distinct strings at the same time, and every result must
		// match its own input.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		try {
			List<Future<Object>> results = new ArrayList<>();
			for (int i = 0; i < 4; i++) {
				results.add(pool.submit(() -> {
					for (int j = 0; j < 100000; j++) {
						String text = "c\u00e9" + j;
						assertEquals(text, TextCodec.decodeUtf8(ByteBuffer.wrap(text.getBytes(StandardCharsets.UTF_8))));
					}
					return null;
				}));
			}
			for (Future<Object> result : results) {
				// get rethrows any assertion failure from a task inside an ExecutionException, so
				// the test fails.
				result.get();
			}
		} finally {
			pool.shutdown();
		}
	}
}
