package app.core;

/**
 * Hands out iterators over item sources and record cursors.
 */
public class RecordSet
{
	public Iterable<Item> items(ItemSource source)
	{
		return () -> new ItemIterator(this, source);
	}

	public Iterable<Record> records(RecordCursor cursor)
	{
		return () -> new RecordIterator(this, cursor);
	}
}
