/*
 * Checks the ad banners on the emulated phone. Each test starts at the menu and waits until both
 * slots hold a banner, then counts the replies in what the program printed and looks for the URL
 * the emulator was asked to open. Other replies are fed straight to adsReceived to see how they
 * are shared between the two slots.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** Ad banners, requested at start, shown, opened and refreshed. */
public class AdsTest {
	MenuCanvas menu;

	@Before
	public void bannersHaveArrived() {
		menu = startAtMenu();
		waitFor(() -> GameCanvas.topAdd != null && GameCanvas.bottomAdd != null);
		sleep(200); // the second reply's handler finishes after setting its slot
	}

	/**
	 * Splitting with limit -1 keeps trailing empty pieces, so n occurrences always give n+1
	 * pieces.
	 */
	static int replies() {
		return printed().split("adsReceived \\[", -1).length - 1;
	}

	@Test
	public void bannersFillBothSlotsAndOpenTheirUrls() {
		// The order in the log shows which slot was filled first.
		assertTrue("the first reply goes to the bottom slot",
				printed().indexOf("bottomAddURL recive") < printed().indexOf("topAddURL recive"));
		assertSame(MenuCanvas.topAdd, GameCanvas.topAdd);
		assertEquals(240, MenuCanvas.topAdd.getWidth());
		assertNotEquals(MenuCanvas.topAddURL, MenuCanvas.bottomAddURL);

		// UP from item 1 selects the top ad slot, which FIRE opens; y 310 lies in the bottom
		// banner's 40 px strip.
		key(UP, FIRE);
		waitForOpened(MenuCanvas.topAddURL);
		tap(120, 310);
		waitForOpened(MenuCanvas.bottomAddURL);

		midlet.startGame();
		settle();
		// Cleared so the wait below cannot match the menu's earlier request for the same URL.
		clearPrinted();
		tap(120, 10);
		waitForOpened(GameCanvas.topAddURL);
	}

	/**
	 * A reply in the shape adsReceived reads: a 240x40 image, then its URL.
	 */
	static Vector reply(String url) {
		Vector reply = new Vector();
		reply.addElement(Image.createImage(240, 40));
		reply.addElement(url);
		return reply;
	}

	@Test
	public void repliesAlternateBetweenTheSlots() {
		menu.adsReceived(reply("a"));
		menu.adsReceived(reply("b"));
		String slots = MenuCanvas.topAddURL + MenuCanvas.bottomAddURL;
		assertTrue("a and b take a slot each", slots.equals("ab") || slots.equals("ba"));
		boolean bOnTop = MenuCanvas.topAddURL.equals("b");
		// If the empty reply uses up a turn, c goes to the slot b was in.
		menu.adsReceived(new Vector());
		menu.adsReceived(reply("c"));
		assertEquals("a short reply still takes its turn", "c", bOnTop ? GameCanvas.topAddURL : GameCanvas.bottomAddURL);
	}

	@Test
	public void bothRequestBranchesFetch() {
		// Runs loadAds once with isRFWP equal to pasString and once with it different, and waits
		// for one new reply after each.
		for (String flag : new String[] { ApplicationMidlet.pasString, "" }) {
			ApplicationMidlet.isRFWP = flag;
			int before = replies();
			MenuCanvas.loadAds(menu);
			waitFor(() -> replies() == before + 1);
		}
	}

	@Test
	public void refreshAsksAgainOnlyOnceThePeriodHasPassed() {
		waitFor(() -> replies() >= 2);
		int before = replies();
		sleep(1500);
		assertEquals("the menu repaints without asking", before, replies());
		// With lastRefresh at 0, the next RefreshTask a menu paint starts sees the period as
		// passed and asks once, then stores the current time.
		RefreshTask.lastRefresh = 0;
		waitFor(() -> replies() == before + 1);
		sleep(1500);
		assertEquals("one request a period", before + 1, replies());
	}
}
