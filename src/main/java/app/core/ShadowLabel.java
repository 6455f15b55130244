/*
 * A Swing label that can add an offset copy of itself to a container as a drop shadow, and keeps
 * the copy's text, visibility and enabled state matching its own.
 */
package app.core;

import javax.swing.JComponent;
import javax.swing.JLabel;

public final class ShadowLabel extends JLabel {

	private ShadowLabel shadowLabel;// it should be right after the this for a valid shadow.

	public void addWithShadow(JComponent cntr, int shadowOffset) {

				this.shadowLabel = new ShadowLabel(this.getText());
				shadowLabel.setBackground(Theme.shadowBackground);
				shadowLabel.setForeground(Theme.shadowForeground);
				shadowLabel.setHorizontalAlignment(this.getHorizontalAlignment());
				shadowLabel.setVerticalAlignment(this.getVerticalAlignment());
				shadowLabel.setFont(this.getFont());
				// The shadow has the same size, shifted right and down, so a label at (10, 20)
				// with offset 2 gets a shadow at (12, 22); this label's bounds must be set before
				// this call.
				this.shadowLabel.setBounds(this.getX() + shadowOffset, this.getY() + shadowOffset,
								this.getWidth(), this.getHeight());

				// Swing paints lower child indexes on top, so adding this label before the shadow
				// keeps the text above it.
				cntr.add(this);
				cntr.add(this.shadowLabel);
	}

	@Override
	public void setText(String txt) {
				super.setText(txt);

				if (shadowLabel != null) {
								shadowLabel.setText(txt);
				}
	}

	public void addWithShadow(JComponent cntr) {
				this.addWithShadow(cntr, 2);
	}

	public ShadowLabel() {
				// This constructor calls JLabel directly, so the opacity and foreground set by the
				// text constructor are not applied here.
				super(emptyText());
	}

	private static String emptyText() {
				return new String();
	}

	public ShadowLabel(String text) {
				super(text);
				this.setOpaque(false);
				this.setForeground(Theme.labelForeground);
	}

	@Override
	public void setVisible(boolean visible) {
				super.setVisible(visible);

				if (shadowLabel != null) {
								shadowLabel.setVisible(visible);
				}
	}

	@Override
	public void setEnabled(boolean enabled) {
				super.setEnabled(enabled);

				if (shadowLabel != null) {
								shadowLabel.setEnabled(enabled);
				}
	}
}
