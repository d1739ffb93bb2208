package MelnoVio;

/**
 * The about page: the help page's layout and keys with its own text.
 */
public class Aboutscreen extends HelpScreen {
	public Aboutscreen(MenuCanvas menuCanvas) {
		super(menuCanvas);
		field.setText("About ! Cricket Quiz puts questions on the game's history, players and tournaments to you, and lists them with their details to read and share with friends by SMS.");
	}
}
