package app.core;

import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Renders list cells with the colours of the owning ListView instead of the look-and-feel
 * defaults; selected cells keep the selection colours.
 */
public class ThemedCellRenderer extends DefaultListCellRenderer
{
	public final ListView owner;

	public ThemedCellRenderer(ListView listView)
	{
		this.owner = listView;
	}
	public static int renderGuard = 0;

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus)
	{
		// The superclass sets text, icon and selection colours first; the calls after it replace
		// the background and foreground of unselected cells, and the border of every cell.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
		Color foreground;
		do {
			// take the colours from the owning view's components, keeping the selection colours
			if (!isSelected) {
				setBackground(ListView.backgroundSource(this.owner).getBackground());
			}
			try {
				if (renderGuard + 1 == 0) {
					continue;
				}
			} catch (java.lang.VirtualMachineError e) {
				e.printStackTrace();
				return null;
			}
			do {
				foreground = ListView.foregroundSource(this.owner).getForeground();
				try {
					if (renderGuard == 0) {
						break;
					}
				} catch (java.lang.InternalError e) {
					e.printStackTrace();
					return null;
				}
			} while (true);
			if (!isSelected) {
				setForeground(foreground);
			}

			// Padding is 5 pixels top and bottom, 10 on the left and 2 on the right.
			setBorder(BorderFactory.createEmptyBorder(5, 10, 5, 2));
			try {
				if (renderGuard != 0) {
					continue;
				}
			} catch (java.lang.InternalError e) {
				e.printStackTrace();
				return null;
			}
			try {
				if (renderGuard + 1 != 0) {
					// Returns this shared instance, so every cell is painted with the same
					// component.
					return this;
				}
			} catch (java.lang.VirtualMachineError e) {
				e.printStackTrace();
				return null;
			}
		} while (true);
	}
}
