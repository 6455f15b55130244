package app.core;

/**
 * An unchecked error that names a context and a problem, each at a position in the input.
 */
public class AppException extends RuntimeException
{
	protected AppException(String context, Config contextConfig, String problem, Config problemConfig)
	{
		super(context + " at " + contextConfig + "; " + problem + " at " + problemConfig);
	}
}
