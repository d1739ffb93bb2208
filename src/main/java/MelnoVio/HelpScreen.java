/*
 * Shows a fixed help text in a scrollable field over a centred background image, with the shared
 * back image in the bottom-right corner except on Nokia Asha 501. Up and down scroll the field and
 * remember in menuCanvas.selectedMenu which ad a later fire opens. updateScroll turns scroll
 * positions into up and down key presses.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;

/**
 * Help page drawn over MenuCanvas. Soft key 1 or a tap on the back image returns menuCanvas to menuState.
 */
public class HelpScreen {
	
	// key codes handled by this screen
	private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_FIRE = -5, KEY_SOFT_2 = -6, KEY_SOFT_1 = -7;

	public ScrollableTextFieldExt field=null;
	private int screenWidth , screenHeight;
	public MenuCanvas menuCanvas;
	private int scrollPosition;
	
	
	public HelpScreen(MenuCanvas menuCanvas)
	{
		
		this.menuCanvas = menuCanvas;
		// The screen size is copied once here, so the layout does not follow later changes to
		// menuCanvas.screenWidth or screenHeight.
		this.screenWidth = menuCanvas.screenWidth;
		this.screenHeight = menuCanvas.screenHeight;
		field = 	new ScrollableTextFieldExt();
		field.setWidthHeight(Constants.getPercentage(menuCanvas.screenWidth, 70), Constants.getPercentage(menuCanvas.screenHeight, 50));
        field.setXYCordinate(Constants.getPercentage(menuCanvas.screenWidth, 16), Constants.getPercentage(menuCanvas.screenHeight, 30));
		field.setText("Help ! This is a quiz where you have to chose an answer out of four option, for the given question. You get points for the right answer and points are added to you total points");
	}
	
	
	
	
	final void paint(Graphics g) {
		if( !ApplicationMidlet.isNokiaAsha501()) {
			// Anchored at its top-left corner so its bottom-right corner meets the screen's. It is
			// drawn before the background, so the background covers it where the two overlap.
			g.drawImage(LoadingCanvas.back,screenWidth - LoadingCanvas.back.getWidth(),screenHeight - LoadingCanvas.back.getHeight(),Graphics.TOP|Graphics.LEFT);
		}
		g.drawImage(menuCanvas.helpBackground, screenWidth /2, screenHeight /2, Graphics.VCENTER|Graphics.HCENTER);
		field.paint(g);
		
	}

	protected final  void handleKey(int keyCode) {
		switch (keyCode) {
		// Up and down also set menuCanvas.selectedMenu, so a later fire opens the top or bottom ad.
		case KEY_UP : field.scrollUp();
		              menuCanvas.selectedMenu = menuCanvas.firstMenu;break;
		
        case KEY_DOWN :field.scrollDown();
        		menuCanvas.selectedMenu = menuCanvas.lastMenu;break;
		// Soft key 2 is consumed with no effect.
		case KEY_SOFT_2 :break ;
        
        case KEY_SOFT_1 :  menuCanvas.currentState = menuCanvas.menuState;break;
        // Fire does nothing unless selectedMenu already holds firstMenu or lastMenu, for example
        // after an up or down press.
        case KEY_FIRE :   if(  menuCanvas.selectedMenu == menuCanvas.lastMenu )
        	 menuCanvas.openBottomAd();
        else if ( menuCanvas.selectedMenu == menuCanvas.firstMenu)
        	menuCanvas.openTopAd();
        break;
		}
}
	protected final  void handlePointer(int x , int y)
	{
		// The strict comparisons leave out the image's left column and top row. The test is
		// skipped on Asha 501, where paint does not draw the image.
		if(x> (screenWidth -LoadingCanvas.back.getWidth()) && y> (screenHeight -  LoadingCanvas.back.getHeight())  && !ApplicationMidlet.isNokiaAsha501())
		{			
			menuCanvas.currentState  = menuCanvas.menuState;
	   }
	}
	protected final  void updateScroll(int scrollPos) {

		// A larger position than last time counts as up; an equal or smaller one counts as down.
		// scrollPosition starts at 0.
		if( scrollPosition <  scrollPos)
			this.handleKey(KEY_UP);
		else
			this.handleKey(KEY_DOWN);
		scrollPosition = scrollPos;
		}
}
