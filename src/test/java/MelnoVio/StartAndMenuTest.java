/*
 * Takes the MIDlet from the splash through the menu. A key lets the splash through, and keys wrap
 * the selection across the ad slots at 0 and 6. A press selects an item and a release opens it;
 * the text pages scroll within their text and return; item 5 ends the MIDlet. All steps share one
 * running MIDlet, so each starts where the one before left off.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** The splash, the menu, the help/about/disclaimer pages and exit, in that order. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartAndMenuTest {
	/**
	 * Menu states of the text pages that items 2, 3 and 4 open.
	 */
	static final int HELP = 2, ABOUT = 3, DISCLAIMER = 4;

	static MenuCanvas menu() {
		return (MenuCanvas) current();
	}

	// Items are 42 px apart from 55 on a 240x320 screen; this is the middle of item n.
	static int itemY(int n) {
		// Item 4's middle is 55 + 126 + 16 = 197.
		return 55 + (n - 1) * 42 + 16;
	}

	/**
	 * Reads a private page of MenuCanvas by reflection to get at its scrolling text.
	 */
	static ScrollableTextFieldExt field(String screen) throws Exception {
		java.lang.reflect.Field page = MenuCanvas.class.getDeclaredField(screen);
		page.setAccessible(true);
		return ((HelpScreen) page.get(menu())).field;
	}

	@Test
	public void step1SplashLetsAKeyThroughOnceLoaded() {
		start();
		LoadingCanvas splash = (LoadingCanvas) current();
		waitFor(() -> {
			key(FIRE);
			return current() instanceof MenuCanvas;
		});
		assertTrue(splash.loaded);
		// Only keys were used, so no tap has set isTouch.
		assertFalse(Constants.isTouch);
		assertEquals(menu().menuState, menu().currentState);
		assertEquals(1, menu().selectedMenu);
	}

	@Test
	public void step2MenuKeysWrapThroughTheAdSlots() {
		MenuCanvas menu = menu();
		// UP from item 1 reaches the top ad slot 0, then wraps to the bottom slot 6.
		key(UP);
		assertEquals(0, menu.selectedMenu);
		key(UP);
		assertEquals(6, menu.selectedMenu);
		key(DOWN);
		assertEquals(0, menu.selectedMenu);
		key(SOFT_LEFT);
		assertEquals(6, menu.selectedMenu);
		key(SOFT_RIGHT, SOFT_RIGHT, DOWN, DOWN);
		assertEquals(3, menu.selectedMenu);
		access().pointerPressed(120, itemY(4));
		settle();
		assertEquals("a press only selects", 4, menu.selectedMenu);
		assertEquals(menu.menuState, menu.currentState);
		access().pointerReleased(120, itemY(4));
		settle();
		assertEquals(DISCLAIMER, menu.currentState);
		key(SOFT_RIGHT);
		assertEquals(menu.menuState, menu.currentState);
	}

	@Test
	public void step3PagesScrollWithinTheirTextAndReturn() throws Exception {
		MenuCanvas menu = menu();
		tap(120, itemY(2));
		assertEquals(HELP, menu.currentState);
		key(SOFT_RIGHT);
		tap(120, itemY(3));
		assertEquals(ABOUT, menu.currentState);
		tap(230, 310);
		assertEquals("the back image returns", menu.menuState, menu.currentState);

		tap(120, itemY(4));
		assertEquals(DISCLAIMER, menu.currentState);
		ScrollableTextFieldExt text = field("disclaimerScreen");
		// UP at the first line leaves firstLine at 0, since scrollUp stops there.
		key(UP);
		assertEquals("no line above the first", 0, text.firstLine);
		key(DOWN, DOWN);
		assertEquals(2, text.firstLine);
		drag(120, 200, 220);
		assertEquals("dragging down shows the line above", 1, text.firstLine);
		// Forty presses run past the end; scrollDown stops once the last line shows, so firstLine
		// ends at the line count less the lines that fit.
		for (int i = 0; i < 40; i++)
			key(DOWN);
		int last = text.firstLine;
		assertTrue(last > 2);
		assertTrue("the last line stays in the box", last < 40);
		key(UP);
		assertEquals(last - 1, text.firstLine);
		key(SOFT_RIGHT);
		assertEquals(menu.menuState, menu.currentState);
	}

	@Test
	public void step4ExitEndsTheMidlet() {
		// Item 5 is exit; the emulator then drops this MIDlet.
		tap(120, itemY(5));
		waitFor(() -> MIDletBridge.getCurrentMIDlet() != midlet);
	}
}
