package app.core;

import com.google.common.net.PercentEscaper;

/**
 * Percent-encodes every character but ASCII letters, digits and those of the key, in UTF-8.
 */
public class KeyedStringCipher implements StringCipher
{
	private final PercentEscaper escaper;

	public KeyedStringCipher(String key, boolean flag)
	{
		this.escaper = new PercentEscaper(key, flag);
	}

	@Override
	public String decrypt(String text)
	{
		return this.escaper.escape(text);
	}
}
