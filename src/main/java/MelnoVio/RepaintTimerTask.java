package MelnoVio;

import java.util.TimerTask;

/**
 * Repaints the splash on its timer; each paint moves the progress bar on.
 */
public class RepaintTimerTask extends TimerTask {
	private final LoadingCanvas canvas;

	public RepaintTimerTask(LoadingCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.mypaint();
	}
}
