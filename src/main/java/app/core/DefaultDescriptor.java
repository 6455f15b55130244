/*
 * Descriptor spanning a start and an end Config whose kind is always Value.
 */
package app.core;

public final class DefaultDescriptor extends Descriptor
{
	public DefaultDescriptor(Config start, Config end)
	{
		super(start, end);
	}

	@Override
	public Descriptor.DescriptorKind getKind()
	{
		return Descriptor.DescriptorKind.Value;
	}
}
