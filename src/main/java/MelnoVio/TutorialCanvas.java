package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Full-screen canvas for the question list (ListScreen) and a question's detail page
 * (InfoScreen), chosen by currentState, between the two ad banners.
 */
public class TutorialCanvas extends Canvas {

	int listState = 1, infoState = 2;
	int currentState = listState;
	int screenWidth, screenHeight;

	ApplicationMidlet midlet;
	public final TextWriter textWrite = new TextWriter();
	ListScreen LSrceen;
	InfoScreen ISrceen;

	public TutorialCanvas(ApplicationMidlet m) {
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		midlet = m;
		LSrceen = new ListScreen(this);
		ISrceen = new InfoScreen(this);
		LSrceen.loadImages();
		ISrceen.loadImages();
	}

	public void paint(Graphics g) {
		g.setClip(0, 0, screenWidth, screenHeight);
		GameCanvas.paintBackground(g, screenWidth, screenHeight);
		if (currentState == listState) {
			LSrceen.paint(g);
		} else {
			ISrceen.paint(g);
		}
	}

	protected void keyPressed(int keyCode) {
		if (currentState == listState) {
			LSrceen.handleKey(keyCode);
		} else {
			ISrceen.handleKey(keyCode);
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		if (currentState == listState) {
			LSrceen.handlePointer(x, y);
		}
	}

	// The detail page acts on release too, so the release that opens it does not also act on it.
	protected void pointerReleased(int x, int y) {
		if (currentState == listState) {
			LSrceen.handlePointerReleased(x, y);
		} else {
			ISrceen.handlePointer(x, y);
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		if (currentState == listState) {
			LSrceen.updateScroll(y);
		} else {
			ISrceen.updateScroll(y);
		}
		repaint();
	}

	final void openTopAd() {
		midlet.iOpenUrl(GameCanvas.topAddURL);
	}

	final void openBottomAd() {
		midlet.iOpenUrl(GameCanvas.bottomAddURL);
	}
}
