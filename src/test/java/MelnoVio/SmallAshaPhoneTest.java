/*
 * Runs the MIDlet on a 128x160 screen that reports itself as an Asha501. A key lets the splash
 * through, a tap in the bottom strip opens its banner without ending the MIDlet, and the BACK
 * command ends it.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.util.MIDletSystemProperties;

/** The start, the menu and exit on a 128x160 screen that reports itself as a Nokia Asha 501. */
public class SmallAshaPhoneTest {

	@Test
	public void splashLetsAKeyThroughTheBottomStripOpensItsAdAndBackEnds() {
		// Set before start so the MIDlet reads it; start does nothing once a MIDlet is running, so
		// this needs a JVM of its own.
		MIDletSystemProperties.setProperty("microedition.platform", "Nokia Asha501");
		start(128, 160);
		waitFor(() -> {
			key(FIRE);
			return current() instanceof MenuCanvas;
		});
		assertTrue(ApplicationMidlet.isNokiaAsha501());
		waitFor(() -> !MenuCanvas.bottomAddURL.equals(""));
		clearPrinted();
		// y 155 lies in the last 5 px of the 160 px screen.
		tap(60, 155);
		waitForOpened(MenuCanvas.bottomAddURL);
		assertSame("the ad strip does not end the MIDlet", midlet, MIDletBridge.getCurrentMIDlet());
		command("BACK");
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
