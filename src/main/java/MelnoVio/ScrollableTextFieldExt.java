package MelnoVio;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text in a box: wrapped to the box's width, showing the lines that fit its height from
 * firstLine on. scrollUp and scrollDown move firstLine by one, within the text.
 */
public class ScrollableTextFieldExt {
	private static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	private int x, y, width, height;
	private Vector lines = new Vector();
	int firstLine;

	public void setWidthHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public void setXYCordinate(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void setText(String text) {
		lines = TextWriter.wrap(text, font, width);
		firstLine = 0;
	}

	private int visibleLines() {
		return height / font.getHeight();
	}

	public void scrollUp() {
		if (firstLine > 0)
			firstLine--;
	}

	public void scrollDown() {
		if (firstLine + visibleLines() < lines.size())
			firstLine++;
	}

	public void paint(Graphics g) {
		g.setColor(0, 0, 0);
		g.setFont(font);
		for (int i = 0; i < visibleLines() && firstLine + i < lines.size(); i++) {
			g.drawString((String) lines.elementAt(firstLine + i), x, y + i * font.getHeight(),
					Graphics.TOP | Graphics.LEFT);
		}
	}
}
