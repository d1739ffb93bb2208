package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Draws a list row's text in the small font: wrapped between x and the clip's right edge less a
 * margin, in at most two lines from the first line's baseline at y, the height a row leaves beside
 * its icon.
 */
public class TextWriter {
	private static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	private static final int MAX_LINES = 2;

	public void paint(Graphics g, String text, int x, int y, int lineGap, int rightMargin) {
		Vector lines = wrap(text, font, g.getClipX() + g.getClipWidth() - rightMargin - x);
		g.setColor(0, 0, 0);
		g.setFont(font);
		for (int i = 0; i < lines.size() && i < MAX_LINES; i++) {
			g.drawString((String) lines.elementAt(i), x, y + i * (font.getHeight() + lineGap),
					Graphics.BASELINE | Graphics.LEFT);
		}
	}

	/**
	 * Splits text at spaces into lines no wider than width; a word wider than width stands on a
	 * line of its own.
	 */
	static Vector wrap(String text, Font font, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0)
				end = text.length();
			String word = text.substring(start, end);
			String joined = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && font.stringWidth(joined) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = joined;
			}
			start = end + 1;
		}
		if (line.length() > 0)
			lines.addElement(line);
		return lines;
	}
}
