/*
 * Checks that a MessageException's message puts the first Config before the semicolon and ends
 * with the detail at the second.
 */
package app.core;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MessageExceptionTest
{
	@Test
	public void reportsDetailBetweenTwoPositions()
	{
		AppException error = new MessageException(new Config(1, 2), "bad token", new Config(3, 4));
		String message = error.getMessage();
		assertTrue(message, message.contains(" at line 1, column 2; "));
		assertTrue(message, message.endsWith("bad token at line 3, column 4"));
	}

	@Test
	public void appendsNullDetailAsText()
	{
		// A null detail still gives a message, because string concatenation writes it as null.
		String message = new MessageException(new Config(1, 2), null, new Config(3, 4)).getMessage();
		assertTrue(message, message.endsWith("null at line 3, column 4"));
	}
}
