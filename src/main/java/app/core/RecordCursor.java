package app.core;

/**
 * Yields records one at a time; handed in by the code that reads the input.
 */
public interface RecordCursor
{
	boolean hasMore();

	/**
	 * Takes and returns the next record, or null when none is left.
	 */
	Record fetchNext();
}
