package app.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DefaultDescriptorTest
{
	@Test
	public void reportsValueKind()
	{
		Descriptor descriptor = new DefaultDescriptor(new Config(1, 1), new Config(1, 5));
		assertEquals(Descriptor.DescriptorKind.Value, descriptor.getKind());
	}
}
