/*
 * Opens a question's share form from the list. It checks that a valid number sends the question's
 * text by SMS and returns to the list, that Back also returns, and that an empty number or one
 * with letters brings an alert and sends nothing.
 */
package MelnoVio;

import static MelnoVio.Phone.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

/** Sharing a question by SMS from its detail page. */
public class ShareTest {
	static final String[] question = ItemNameAndDetail.questions[0];

	static Form openShareForm() {
		startAtMenu();
		tap(120, StartAndMenuTest.itemY(1));
		tap(120, 185);
		TutorialCanvas list = (TutorialCanvas) current();
		list.currentState = list.listState;
		// Row 1 is question 0; the first FIRE opens its detail page and the second the share form.
		list.listScreen.selectedItem = 1;
		key(FIRE, FIRE);
		Form form = (Form) current();
		assertEquals(ConfigValue.formTitle, form.getTitle());
		return form;
	}

	static void send(Form form, String number) {
		((TextField) form.get(0)).setString(number);
		command("Send");
	}

	@Test
	public void shareSendsTheQuestionToAValidNumber() {
		send(openShareForm(), "+4412345");
		// The expected SMS is the question, a space and a newline, then its first option.
		waitForPrinted("SMS sent to sms://+4412345: " + question[0] + " \n" + question[1]);
		assertTrue(current() instanceof TutorialCanvas);

		openShareForm();
		command("Back");
		assertTrue(current() instanceof TutorialCanvas);
	}

	@Test
	public void emptyNumbersAndLettersAreRefused() {
		for (String number : new String[] { "", "12ab" }) {
			// The refused send leaves the alert showing, so each round opens a new form from the
			// menu.
			Form form = openShareForm();
			clearPrinted();
			send(form, number);
			assertEquals("Invalid phone number", ((Alert) current()).getString());
			assertFalse(printed().contains("SMS sent"));
		}
	}
}
