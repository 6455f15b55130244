package app.core;

/**
 * A position in the input text, by line and column.
 */
public class Config
{
	public final int line;
	public final int column;

	public Config(int line, int column)
	{
		this.line = line;
		this.column = column;
	}

	@Override
	public String toString()
	{
		return "line " + this.line + ", column " + this.column;
	}
}
