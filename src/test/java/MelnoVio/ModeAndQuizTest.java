/*
 * Works the mode page that menu item 1 opens. It checks that keys and taps open the quiz and the
 * question list, that the ad strip and the back image act there, and that the quiz scores only
 * right picks and keeps its total once the rows run out.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import org.junit.Test;

/** The mode page and the quiz. */
public class ModeAndQuizTest {
	/**
	 * The menu state the mode page is shown in.
	 */
	static final int MODE = 5;
	static final String[][] questions = ItemNameAndDetail.questions;
	// Row 7 asks for the most popular game in the USA; option 1, Baseball, is right.
	static final int USA = 7;

	// Options are 25 px rows from 138 on a 240x320 screen; this is the middle of option n.
	static int optionY(int n) {
		// 138 follows from GameCanvas on a 320 px screen: 15% is 48, plus 5 gives 53, then the
		// field's 25% (80) and 5 more. Option 3's middle is 138 + 50 + 12 = 200.
		return 138 + (n - 1) * 25 + 12;
	}

	@Test
	public void modePageOpensTheQuizAndTheListByKeyAndTap() {
		MenuCanvas menu = startAtMenu();
		assertTrue("a tap on the splash marks a touch screen", Constants.isTouch);
		tap(120, StartAndMenuTest.itemY(1));
		assertEquals(MODE, menu.currentState);
		key(SOFT_RIGHT);
		assertEquals(menu.menuState, menu.currentState);
		key(FIRE);
		assertEquals(MODE, menu.currentState);
		// Waits for a banner so the tap at y 10 has a URL to open.
		waitFor(() -> !MenuCanvas.topAddURL.equals(""));
		clearPrinted();
		tap(120, 10);
		waitForOpened(MenuCanvas.topAddURL);
		assertSame("the ad strip starts no option", menu, current());
		assertEquals(MODE, menu.currentState);
		tap(230, 310);
		assertEquals("the back image returns", menu.menuState, menu.currentState);

		tap(120, StartAndMenuTest.itemY(1));
		tap(120, 185);
		assertTrue("option 2 opens the list", current() instanceof TutorialCanvas);
		key(SOFT_RIGHT);
		assertSame(menu, current());
		assertEquals(menu.menuState, menu.currentState);

		tap(120, StartAndMenuTest.itemY(1));
		// y 135 falls in the first option's row and y 185 in the second's.
		tap(120, 135);
		assertTrue("option 1 starts the quiz", current() instanceof GameCanvas);
		key(SOFT_RIGHT);
		assertSame(menu, current());
		// FIRE opens the mode page, DOWN moves to option 2, and FIRE opens it.
		key(FIRE, DOWN, FIRE);
		assertTrue("option 2 by keys opens the list", current() instanceof TutorialCanvas);
	}

	@Test
	public void quizAddsPointsForRightPicksOnly() {
		startAtMenu();
		// FIRE on menu item 1, then on the first option, starts the quiz.
		key(FIRE, FIRE);
		GameCanvas game = (GameCanvas) current();

		int right = Integer.parseInt(questions[0][5]);
		// UP from option 1 wraps to 4, then right presses of DOWN wrap round to option right; for
		// right = 2 it goes 4, 1, 2.
		key(UP);
		assertEquals(4, game.selectedOption);
		for (int i = 0; i < right; i++)
			key(DOWN);
		key(FIRE);
		assertEquals(GameCanvas.POINTS, game.totalPoints);
		assertEquals(1, game.currentQuestion);

		// n % 4 + 1 is always an option other than n: 4 gives 1 and 2 gives 3.
		int wrong = Integer.parseInt(questions[1][5]) % 4 + 1;
		tap(120, optionY(wrong));
		assertEquals("a wrong pick adds nothing", GameCanvas.POINTS, game.totalPoints);
		assertEquals(2, game.currentQuestion);

		for (int q = 2; q < questions.length; q++)
			tap(120, optionY(q == USA ? 1 : Integer.parseInt(questions[q][5])));
		assertEquals(questions.length, game.currentQuestion);
		// Only row 1 was answered wrongly, so every other row adds POINTS.
		assertEquals(GameCanvas.POINTS * (questions.length - 1), game.totalPoints);
		// After the last row, answer returns at once, so further taps and FIRE change nothing.
		tap(120, optionY(1));
		key(FIRE);
		assertEquals("after the last question the total stays", GameCanvas.POINTS * (questions.length - 1),
				game.totalPoints);
		key(SOFT_RIGHT);
		assertTrue(current() instanceof MenuCanvas);
	}
}
