/*
 * Works the question list and a question's detail page by keys, taps and drags. The tests check
 * that the selection wraps through the ad rows at both ends, that rows and ad strips open the
 * right thing, that the detail page steps with wrap, and that the soft key and back image leave.
 * The canvas is kept by the MIDlet between tests, so each test resets it to the list.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The question list and a question's detail page, the detail first. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ListAndDetailTest {
	TutorialCanvas list;

	@Before
	public void openTheList() {
		// Menu item 1 opens the mode page, and y 185 is its second option, the list.
		startAtMenu();
		tap(120, StartAndMenuTest.itemY(1));
		tap(120, 185);
		list = (TutorialCanvas) current();
		// An earlier test may have left the reused canvas on the detail page.
		list.currentState = list.listState;
		waitFor(() -> GameCanvas.topAdd != null && GameCanvas.bottomAdd != null);
	}

	@Test
	public void listScrollsWrapsThroughTheAdsAndOpensRows() {
		ListScreen rows = list.listScreen;
		// Row 1 is set by hand so that UP reaches the top ad row 0; from there UP wraps to 26, the
		// bottom ad row.
		rows.selectedItem = 1;
		clearPrinted();
		tap(120, 10);
		waitForOpened(GameCanvas.topAddURL);
		assertEquals("the ad strip opens no row", list.listState, list.currentState);
		key(UP);
		assertEquals(0, rows.selectedItem);
		clearPrinted();
		key(FIRE);
		waitForOpened(GameCanvas.topAddURL);
		key(UP);
		assertEquals(26, rows.selectedItem);
		clearPrinted();
		key(FIRE);
		waitForOpened(GameCanvas.bottomAddURL);
		key(DOWN, DOWN, DOWN);
		assertEquals(2, rows.selectedItem);
		drag(120, 200, 250);
		assertEquals("a drag scrolls without opening", list.listState, list.currentState);
		assertEquals(1, rows.selectedItem);
		key(FIRE);
		assertEquals(list.infoState, list.currentState);
		// List row 1 opens question 0, so a row's index is one past its question.
		assertEquals(0, list.infoScreen.currentitem);
		key(SOFT_RIGHT);
		assertEquals(list.listState, list.currentState);

		for (int i = 0; i < 10; i++)
			key(DOWN);
		assertEquals(11, rows.selectedItem);
		// 40 + 5 * 40 + 20 = 260, the middle of the sixth visible row.
		tap(120, 40 + 5 * 40 + 20);
		assertEquals(list.infoState, list.currentState);
		assertEquals("the sixth row, highlighted, shows question 11", 10, list.infoScreen.currentitem);
		key(SOFT_RIGHT);
		// The back image sits in the bottom-right corner of the 240x320 screen.
		tap(230, 310);
		assertTrue("the back image leaves the list", current() instanceof MenuCanvas);
	}

	@Test
	public void detailStepsThroughTheQuestionsAndWraps() {
		// y 60 lands on the first visible row, which opens question 0.
		tap(120, 60);
		assertEquals(list.infoState, list.currentState);
		InfoScreen detail = list.infoScreen;
		assertEquals(0, detail.currentitem);
		Image shot = Image.createImage(240, 320);
		list.paint(shot.getGraphics());
		// A 200x12 strip from (20, 150) covers the field's first line; one black pixel there means
		// text was drawn.
		int[] firstLine = new int[200 * 12];
		shot.getRGB(firstLine, 0, 200, 20, 150, 200, 12);
		assertTrue("the field shows the row's text", Arrays.stream(firstLine).anyMatch(pixel -> (pixel & 0xFFFFFF) == 0));
		// LEFT from question 0 wraps to the last question, 24, and RIGHT wraps back to 0.
		key(LEFT);
		assertEquals(24, detail.currentitem);
		key(RIGHT);
		assertEquals(0, detail.currentitem);
		tap(47, 255);
		assertEquals("the left button steps back", 24, detail.currentitem);
		tap(193, 255);
		assertEquals(0, detail.currentitem);

		clearPrinted();
		tap(120, 300);
		waitForOpened(GameCanvas.bottomAddURL);
		key(UP);
		assertEquals(0, list.listScreen.selectedItem);
		clearPrinted();
		key(FIRE);
		waitForOpened(GameCanvas.topAddURL);
		key(DOWN, DOWN);
		// From lastIndex, FIRE opens the bottom banner, and DOWN past it wraps to a row whose FIRE
		// opens the top one.
		assertEquals(list.listScreen.lastIndex, list.listScreen.selectedItem);
		clearPrinted();
		key(FIRE);
		waitForOpened(GameCanvas.bottomAddURL);
		key(DOWN);
		clearPrinted();
		key(FIRE);
		waitForOpened(GameCanvas.topAddURL);

		// The back image on the detail page goes back to the list, not the menu.
		tap(230, 310);
		assertEquals(list.listState, list.currentState);
	}
}
