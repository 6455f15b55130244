/*
 * Drives RecordSet's items and records iterables with one list-backed fake that acts as both an
 * ItemSource and a RecordCursor. The tests check that elements come out in insertion order. They
 * also check that an empty source gives an iterator that reports no next element, throws
 * NoSuchElementException with a non-empty message and refuses remove.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class RecordSetTest
{
	private static final class ListSource implements ItemSource, RecordCursor
	{
		private final LinkedList<Object> elements;

		ListSource(Object... elements)
		{
			// The LinkedList copy lets peek and poll read and take from the front; both return
			// null once it is empty, which matches the null-when-done rule of both interfaces.
			this.elements = new LinkedList<>(Arrays.asList(elements));
		}

		@Override
		public Item current()
		{
			// The casts assume every element has the type the caller asks for; each test fills a
			// fake with only one kind.
			return (Item) this.elements.peek();
		}

		@Override
		public Item nextItem()
		{
			return (Item) this.elements.poll();
		}

		@Override
		public boolean hasMore()
		{
			return !this.elements.isEmpty();
		}

		@Override
		public Record fetchNext()
		{
			return (Record) this.elements.poll();
		}
	}

	private final RecordSet set = new RecordSet();

	@Test
	public void walksItemsAndRecordsInOrder()
	{
		Item item1 = new Item() {};
		Item item2 = new Item() {};
		assertYields(this.set.items(new ListSource(item1, item2)), item1, item2);
		Record record1 = new Record() {};
		Record record2 = new Record() {};
		assertYields(this.set.records(new ListSource(record1, record2)), record1, record2);
	}

	private static void assertYields(Iterable<?> iterable, Object... expected)
	{
		List<Object> seen = new ArrayList<>();
		for (Object element : iterable) {
			seen.add(element);
		}
		assertEquals(Arrays.asList(expected), seen);
	}

	@Test
	public void exhaustedIteratorsRefuse()
	{
		// Each iterator gets its own empty source.
		assertExhausted(this.set.items(new ListSource()).iterator());
		assertExhausted(this.set.records(new ListSource()).iterator());
	}

	private static void assertExhausted(Iterator<?> iterator)
	{
		assertFalse(iterator.hasNext());
		assertFalse(assertThrows(NoSuchElementException.class, iterator::next).getMessage().isEmpty());
		assertThrows(UnsupportedOperationException.class, iterator::remove);
	}
}
