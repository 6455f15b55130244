/*
 * Pulls the JList out of a two-item ListView's viewport and asks its installed renderer for cell
 * components, checking the text, the Theme colours and the border insets of an unselected cell.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.Test;

public class ListViewTest
{
	@Test
	public void paintsUnselectedCellsInListColours()
	{
		@SuppressWarnings("unchecked")
		JList<Object> list = (JList<Object>) new ListView(new Object[] { "one", "two" }).getViewport().getView();
		JLabel cell = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, "two", 1, false, false);

		assertEquals("two", cell.getText());
		assertEquals(Theme.listBackground, cell.getBackground());
		assertEquals(Theme.labelForeground, cell.getForeground());
		assertEquals(new Insets(5, 10, 5, 2), cell.getBorder().getBorderInsets(cell));

		// The same row with isSelected set to true must switch to the list's own selection
		// colours.
		cell = (JLabel) list.getCellRenderer().getListCellRendererComponent(list, "two", 1, true, false);
		assertEquals(list.getSelectionBackground(), cell.getBackground());
		assertEquals(list.getSelectionForeground(), cell.getForeground());
	}
}
