/*
 * Adds a ShadowLabel to a null-layout panel with offset 3, then checks that the label comes first
 * and a JLabel shadow second. The shadow is moved from (10, 20) to (13, 23) at the same size, with
 * the same text and the shadow colour. Later changes to the label's text, visibility and enabled
 * state must reach the shadow.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

public class ShadowLabelTest
{
	@Test
	public void addsAndMirrorsShadow()
	{
		JPanel panel = new JPanel(null);
		ShadowLabel label = new ShadowLabel("Title");
		label.setBounds(10, 20, 100, 30);
		label.addWithShadow(panel, 3);

		assertSame(label, panel.getComponent(0));
		JLabel shadow = (JLabel) panel.getComponent(1);
		assertEquals(new Rectangle(13, 23, 100, 30), shadow.getBounds());
		assertEquals("Title", shadow.getText());
		assertEquals(Theme.shadowForeground, shadow.getForeground());

		label.setText("Other");
		label.setVisible(false);
		label.setEnabled(false);
		assertEquals("Other", shadow.getText());
		assertFalse(shadow.isVisible());
		assertFalse(shadow.isEnabled());
	}
}
