/*
 * Sets up the disclaimer page, which keeps the layout and key handling it inherits and only
 * replaces the text its scrolling field shows.
 */
package MelnoVio;

/**
 * The disclaimer page: the help page's layout and keys with its own text.
 */
public class DisclamerScreen extends HelpScreen {
	public DisclamerScreen(MenuCanvas menuCanvas) {
		super(menuCanvas);
		// setText wraps the text to the field's width and puts firstLine back to 0, so the page
		// opens at its first line.
		field.setText("Disclaimer ! This quiz is made for fun and learning only. The questions, options and answers were put together with care, but records fall and teams change, so some of them may be out of date or wrong, and none of them is an official statement of any board, team or player. Names of teams, players, tournaments and trophies belong to their owners and are used only to ask about them. Banners in the quiz come from an ad network and open its pages in the phone's browser, which may use data. Sharing a question sends an SMS from your phone, which your operator may charge for.");
	}
}
