package MelnoVio;

/**
 * Started on every menu paint: asks for the next banner once REFRESH_PERIOD has passed since the
 * last request, and otherwise ends at once, so repaints never pile requests up.
 */
public class RefreshTask implements Runnable {
	static final long REFRESH_PERIOD = 30000;
	static long lastRefresh = System.currentTimeMillis();

	private final MenuCanvas canvas;

	public RefreshTask(MenuCanvas canvas) {
		this.canvas = canvas;
	}

	public void run() {
		synchronized (RefreshTask.class) {
			if (System.currentTimeMillis() - lastRefresh < REFRESH_PERIOD) {
				return;
			}
			lastRefresh = System.currentTimeMillis();
		}
		MenuCanvas.loadAds(canvas);
	}
}
