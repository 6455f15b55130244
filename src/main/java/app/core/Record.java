package app.core;

/**
 * An element that a RecordCursor yields.
 */
public interface Record
{
}
