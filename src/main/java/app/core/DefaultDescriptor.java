package app.core;

/**
 * A Descriptor whose getKind always reports Value.
 */
public final class DefaultDescriptor extends Descriptor
{
	public DefaultDescriptor(Config C1, Config C2)
	{
		super(C1, C2);
	}

	@Override
	public Descriptor.DescriptorKind getKind()
	{
		return Descriptor.DescriptorKind.Value;
	}
}
