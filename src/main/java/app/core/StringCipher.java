package app.core;

/**
 * Turns a text into its encoded form.
 */
public interface StringCipher
{
	String decrypt(String text);
}
