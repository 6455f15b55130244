/*
 * Puts a JList of the given items in a scroll pane, colours it from Theme and installs a
 * ThemedCellRenderer that receives this view; both static accessors return the inner list.
 */
package app.core;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * A scrolling list of items painted in the program's colours.
 */
public class ListView extends JScrollPane
{
	private final JList<Object> list;

	public ListView(Object[] items)
	{
		this.list = new JList<>(items);
		this.list.setBackground(Theme.listBackground);
		this.list.setForeground(Theme.labelForeground);
		this.list.setCellRenderer(new ThemedCellRenderer(this));
		setViewportView(this.list);
	}

	static Component backgroundSource(ListView view)
	{
		return view.list;
	}

	static Component foregroundSource(ListView view)
	{
		return view.list;
	}
}
