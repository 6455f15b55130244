/*
 * Prints each command-line word, its TextCodec.decrypt result and that result passed through
 * TextCodec.urlDecode, then builds a window on the Swing event thread that shows a shadowed title
 * above a ListView of the same words.
 */
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import app.core.ListView;
import app.core.ShadowLabel;
import app.core.TextCodec;

/**
 * Shows a shadowed title over a list of the given words, and prints each word's round trip.
 */
public class Example
{
	public static void main(String[] args)
	{
		for (String word : args) {
			String encoded = TextCodec.decrypt(word);
			System.out.println(word + " -> " + encoded + " -> " + TextCodec.urlDecode(encoded));
		}
		SwingUtilities.invokeLater(() -> {
			// With a null layout nothing places the children, so each needs its setBounds call;
			// the list starts at y 44, just below the 24-pixel-high title at y 10.
			JPanel panel = new JPanel(null);
			panel.setBackground(Color.GRAY);
			ShadowLabel title = new ShadowLabel("Words");
			title.setBounds(10, 10, 200, 24);
			title.addWithShadow(panel);
			ListView list = new ListView(args);
			list.setBounds(10, 44, 260, 200);
			panel.add(list);

			JFrame frame = new JFrame("Example");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setContentPane(panel);
			frame.setSize(300, 300);
			frame.setVisible(true);
		});
	}
}
