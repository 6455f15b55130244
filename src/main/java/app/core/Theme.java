/*
 * Fixed colours read directly by ListView and by the list and shadow tests.
 */
package app.core;

import java.awt.Color;

/**
 * The program's colours.
 */
public final class Theme
{
	public static final Color labelForeground = Color.WHITE;
	public static final Color shadowForeground = Color.BLACK;
	public static final Color shadowBackground = Color.DARK_GRAY;
	public static final Color listBackground = new Color(0x2B2B2B);
}
