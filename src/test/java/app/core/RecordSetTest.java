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
			this.elements = new LinkedList<>(Arrays.asList(elements));
		}

		@Override
		public Item current()
		{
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
	public void walksItemsInOrder()
	{
		Item a = new Item() {};
		Item b = new Item() {};
		List<Item> seen = new ArrayList<>();
		for (Item item : this.set.items(new ListSource(a, b))) {
			seen.add(item);
		}
		assertEquals(Arrays.asList(a, b), seen);
	}

	@Test
	public void walksRecordsInOrder()
	{
		Record a = new Record() {};
		Record b = new Record() {};
		List<Record> seen = new ArrayList<>();
		for (Record record : this.set.records(new ListSource(a, b))) {
			seen.add(record);
		}
		assertEquals(Arrays.asList(a, b), seen);
	}

	@Test
	public void exhaustedIteratorsRefuse()
	{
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
