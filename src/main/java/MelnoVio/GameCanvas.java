package MelnoVio;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The quiz: every row of ItemNameAndDetail.questions in turn, the question over its four options.
 * Picking the option that column 5 names adds POINTS to totalPoints; after the last row the
 * total is shown.
 */
public class GameCanvas extends Canvas {

	// key codes handled by this screen
	private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_FIRE = -5, KEY_SOFT_1 = -7;
	static final int POINTS = 10;

	// Set by MenuCanvas.adsReceived; the quiz and the question list draw and open them.
	public static Image topAdd, bottomAdd;
	public static String topAddURL = "", bottomAddURL = "";

	private ApplicationMidlet midlet;
	private int screenWidth, screenHeight;
	private int optionY, optionHeight = 25;
	private ScrollableTextFieldExt field = new ScrollableTextFieldExt();

	int currentQuestion = 0, selectedOption = 1, totalPoints = 0;

	public GameCanvas(ApplicationMidlet m) {
		setFullScreenMode(true);
		midlet = m;
		screenWidth = getWidth();
		screenHeight = getHeight();
		// The question sits below the top banner's 15%, the options below it.
		int top = Constants.getPercentage(screenHeight, 15) + 5;
		field.setWidthHeight(screenWidth - 20, Constants.getPercentage(screenHeight, 25));
		field.setXYCordinate(10, top);
		optionY = top + Constants.getPercentage(screenHeight, 25) + 5;
		field.setText(ItemNameAndDetail.questions[0][0]);
	}

	static void paintBackground(Graphics g, int screenWidth, int screenHeight) {
		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(LoadingCanvas.mainImage, screenWidth / 2, screenHeight / 2, Graphics.VCENTER | Graphics.HCENTER);
		if (topAdd != null)
			g.drawImage(topAdd, 0, 0, Graphics.TOP | Graphics.LEFT);
		if (bottomAdd != null)
			g.drawImage(bottomAdd, 0, screenHeight - bottomAdd.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	public void paint(Graphics g) {
		paintBackground(g, screenWidth, screenHeight);
		g.setColor(0, 0, 0);
		if (currentQuestion < ItemNameAndDetail.questions.length) {
			field.paint(g);
			for (int i = 1; i <= 4; i++) {
				int y = optionY + (i - 1) * optionHeight;
				if (i == selectedOption)
					g.drawRect(10, y, screenWidth - 20, optionHeight - 2);
				g.drawString(i + ". " + ItemNameAndDetail.questions[currentQuestion][i], 15, y + 5,
						Graphics.TOP | Graphics.LEFT);
			}
			g.drawString("Points: " + totalPoints, 15, optionY + 4 * optionHeight + 5, Graphics.TOP | Graphics.LEFT);
		} else {
			g.drawString("Quiz over! Total points: " + totalPoints, screenWidth / 2, screenHeight / 2,
					Graphics.TOP | Graphics.HCENTER);
		}
		g.drawImage(LoadingCanvas.back, screenWidth - LoadingCanvas.back.getWidth(),
				screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	/**
	 * Scores option (1-based) against column 5 of the current row and moves on to the next row.
	 */
	void answer(int option) {
		if (currentQuestion >= ItemNameAndDetail.questions.length)
			return;
		if (ItemNameAndDetail.questions[currentQuestion][5].equals("" + option))
			totalPoints += POINTS;
		currentQuestion++;
		selectedOption = 1;
		if (currentQuestion < ItemNameAndDetail.questions.length)
			field.setText(ItemNameAndDetail.questions[currentQuestion][0]);
	}

	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case KEY_UP:
			selectedOption--;
			if (selectedOption < 1)
				selectedOption = 4;
			break;
		case KEY_DOWN:
			selectedOption++;
			if (selectedOption > 4)
				selectedOption = 1;
			break;
		case KEY_FIRE:
			answer(selectedOption);
			break;
		case KEY_SOFT_1:
			midlet.showMenu();
			break;
		}
		repaint();
	}

	// A tap acts on release: the back image, a banner's strip or an option.
	protected void pointerReleased(int x, int y) {
		if (x > screenWidth - LoadingCanvas.back.getWidth() && y > screenHeight - LoadingCanvas.back.getHeight()) {
			midlet.showMenu();
		} else if (topAdd != null && y < topAdd.getHeight()) {
			midlet.iOpenUrl(topAddURL);
		} else if (bottomAdd != null && y >= screenHeight - bottomAdd.getHeight()) {
			midlet.iOpenUrl(bottomAddURL);
		} else if (y >= optionY && y < optionY + 4 * optionHeight) {
			answer((y - optionY) / optionHeight + 1);
		}
		repaint();
	}
}
