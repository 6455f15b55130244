package app.core;

/**
 * An element that an ItemSource yields.
 */
public interface Item
{
}
