package MelnoVio;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts the MIDlet in MicroEmulator's headless host, once per test JVM, and works it as a
 * person would: keys, taps, drags and commands go through the emulator's display, and what the
 * program prints is kept to be read.
 */
final class Phone {
	static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5, SOFT_LEFT = -6, SOFT_RIGHT = -7;

	private static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	static ApplicationMidlet midlet;

	static void start() {
		start(240, 320);
	}

	static synchronized void start(int width, int height) {
		if (midlet != null)
			return;
		final PrintStream console = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			public void write(int b) {
				synchronized (printed) {
					printed.write(b);
				}
				console.write(b);
			}
		}, true));
		Headless.main(new String[] { "--resizableDevice", "" + width, "" + height, "--appclassloader", "system",
				"MelnoVio.ApplicationMidlet" });
		waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof ApplicationMidlet && current() instanceof LoadingCanvas);
		midlet = (ApplicationMidlet) MIDletBridge.getCurrentMIDlet();
	}

	/** Starts the MIDlet, taps the splash until it lets through, and shows the menu. */
	static MenuCanvas startAtMenu() {
		start();
		waitFor(() -> {
			if (!(current() instanceof LoadingCanvas))
				return true;
			tap(120, 160);
			return false;
		});
		midlet.showMenu();
		settle();
		return (MenuCanvas) current();
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	static Displayable current() {
		return ApplicationMidlet.display == null ? null : ApplicationMidlet.display.getCurrent();
	}

	static void key(int... codes) {
		for (int code : codes) {
			access().keyPressed(code);
			access().keyReleased(code);
			settle();
		}
	}

	static void tap(int x, int y) {
		access().pointerPressed(x, y);
		access().pointerReleased(x, y);
		settle();
	}

	static void drag(int x, int fromY, int toY) {
		access().pointerPressed(x, fromY);
		access().pointerDragged(x, toY);
		access().pointerReleased(x, toY);
		settle();
	}

	/** Runs the current screen's command with this label, as its soft key would. */
	static void command(String label) {
		for (Object ui : access().getCurrentUI().getCommandsUI()) {
			Command command = ((CommandUI) ui).getCommand();
			if (command.getLabel().equals(label)) {
				access().commandAction(command, current());
				settle();
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + current());
	}

	/**
	 * Waits until the events queued so far have been handled, twice over: a setCurrent that one
	 * of them made is queued behind the first wait.
	 */
	static void settle() {
		for (int round = 0; round < 2; round++) {
			CountDownLatch done = new CountDownLatch(1);
			ApplicationMidlet.display.callSerially(done::countDown);
			try {
				done.await(5, TimeUnit.SECONDS);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static String printed() {
		synchronized (printed) {
			return printed.toString();
		}
	}

	static void clearPrinted() {
		synchronized (printed) {
			printed.reset();
		}
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			sleep(50);
		}
	}

	static void waitForPrinted(String text) {
		waitFor(() -> printed().contains(text));
	}

	/** Waits until the emulator says the MIDlet asked it to open url. */
	static void waitForOpened(String url) {
		waitForPrinted("MIDlet requests that the device handle the following URL: " + url);
	}
}
