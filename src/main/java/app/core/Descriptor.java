package app.core;

/**
 * Describes a value that stands between two positions in the input.
 */
public abstract class Descriptor
{
	public final Config start;
	public final Config end;

	public Descriptor(Config start, Config end)
	{
		this.start = start;
		this.end = end;
	}

	public abstract DescriptorKind getKind();

	/**
	 * The kinds of descriptor.
	 */
	public enum DescriptorKind
	{
		Value
	}
}
