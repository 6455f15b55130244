package app.core;

/**
 * Yields items one at a time; handed in by the code that reads the input.
 */
public interface ItemSource
{
	/**
	 * The item that nextItem will return next, without taking it, or null when none is left.
	 */
	Item current();

	/**
	 * Takes and returns the next item, or null when none is left.
	 */
	Item nextItem();
}
