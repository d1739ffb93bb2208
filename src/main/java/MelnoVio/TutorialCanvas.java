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
	ListScreen listScreen;
	InfoScreen infoScreen;

	public TutorialCanvas(ApplicationMidlet m) {
		setFullScreenMode(true);
		screenWidth = getWidth();
		screenHeight = getHeight();
		midlet = m;
		listScreen = new ListScreen(this);
		infoScreen = new InfoScreen(this);
		listScreen.loadImages();
		infoScreen.loadImages();
	}

	public void paint(Graphics g) {
		g.setClip(0, 0, screenWidth, screenHeight);
		GameCanvas.paintBackground(g, screenWidth, screenHeight);
		if (currentState == listState) {
			listScreen.paint(g);
		} else {
			infoScreen.paint(g);
		}
	}

	protected void keyPressed(int keyCode) {
		if (currentState == listState) {
			listScreen.handleKey(keyCode);
		} else {
			infoScreen.handleKey(keyCode);
		}
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		if (currentState == listState) {
			listScreen.handlePointer(x, y);
		}
	}

	// The detail page acts on release too, so the release that opens it does not also act on it.
	protected void pointerReleased(int x, int y) {
		if (currentState == listState) {
			listScreen.handlePointerReleased(x, y);
		} else {
			infoScreen.handlePointer(x, y);
		}
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		if (currentState == listState) {
			listScreen.updateScroll(y);
		} else {
			infoScreen.updateScroll(y);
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
