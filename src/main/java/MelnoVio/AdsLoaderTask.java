package MelnoVio;

/**
 * Asks the canvas's GetAds for one banner off the UI thread.
 */
public class AdsLoaderTask implements Runnable {
	private final MenuCanvas canvas;

	public AdsLoaderTask(MenuCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		canvas.getAds.getAdsBannerInThread(false);
	}
}
