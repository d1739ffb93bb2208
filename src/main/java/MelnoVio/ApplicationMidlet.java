package MelnoVio;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet: shows the splash while the menu is built, then hands the display between the menu,
 * the quiz, the question list and the SMS form.
 */
public class ApplicationMidlet extends MIDlet {

	public static Display display;

	/**
	 * MenuCanvas.startAds asks GetAds for a banner directly when these match, and through an
	 * AdsLoaderTask thread otherwise.
	 */
	public static String isRFWP = "", pasString = "RFWP";

	private MenuCanvas menuCanvas;
	private TutorialCanvas tutorialCanvas;
	private SMSSend smsSend;

	protected void startApp() {
		display = Display.getDisplay(this);
		LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
		display.setCurrent(loadingCanvas);
		menuCanvas = new MenuCanvas(this);
		// Loaded: the splash now lets a key or tap through to the menu.
		loadingCanvas.loaded = true;
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	public static boolean isNokiaAsha501() {
		String platform = System.getProperty("microedition.platform");
		return platform != null && platform.indexOf("Asha501") != -1;
	}

	public void showMenu() {
		menuCanvas.currentState = menuCanvas.menuState;
		display.setCurrent(menuCanvas);
	}

	public void startGame() {
		display.setCurrent(new GameCanvas(this));
	}

	public void showTutorialCanvas() {
		if (tutorialCanvas == null) {
			tutorialCanvas = new TutorialCanvas(this);
		}
		display.setCurrent(tutorialCanvas);
	}

	public void midpStop() {
		destroyApp(true);
		notifyDestroyed();
	}

	public void iOpenUrl(String url) {
		try {
			platformRequest(url);
		} catch (ConnectionNotFoundException e) {
			System.out.println("" + e);
		}
	}

	public void callSmsEnterPage(String text) {
		smsSend = new SMSSend(this);
		smsSend.SMSSendInit(display, text);
	}

	public void showNumberBox() {
		display.setCurrent(smsSend.numberForm);
	}
}
