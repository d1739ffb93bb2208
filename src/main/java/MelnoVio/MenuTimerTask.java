package MelnoVio;

import java.util.TimerTask;

/**
 * Repaints the menu on its timer.
 */
public class MenuTimerTask extends TimerTask {
	private final MenuCanvas canvas;

	public MenuTimerTask(MenuCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.mypaint();
	}
}
