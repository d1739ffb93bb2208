/*
 * Second-level page offering two image options, starting the game or showing the tutorial, between
 * the same top and bottom ad slots as MenuCanvas. MenuCanvas builds it, loads its images through
 * loadImages, and forwards paint, keys and pointer releases to it while currentState is modeState.
 * It writes back into that canvas: key -7 and the back image set currentState to the menu, and
 * stepping onto an ad position sets the canvas's selectedMenu so that key -5 can open that ad.
 */
package MelnoVio;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ModeSelectionPage {
	public MenuCanvas menuCanvas;

	private boolean adsVisible[] = { true, true };	

	private int screenHeight = 0,screenWidth=0;

	private int optionCount=2;
	
	private Image menuImages[]=new Image[optionCount], selectedImages[]=new Image[optionCount];
	
	/**
	 * itemY and itemX are set in the constructor, once the screen size is known: 240x320 gives
	 * itemY = 160 - (30*2 + 20)/2 = 120 and itemX = 120.
	 */
	private int itemGap=20,itemHeight=30, itemWidth=160, itemY,
			
			selectedOption=1, itemX, lastOption, firstOption;

	public ModeSelectionPage(MenuCanvas menuCanvas) {
		this.menuCanvas = menuCanvas;
		this.screenWidth = menuCanvas.screenWidth;
		this.screenHeight = menuCanvas.screenHeight;
		this.itemY = screenHeight/2-(itemHeight*optionCount+itemGap*(optionCount-1))/2;
		this.itemX = screenWidth/2;
		// firstOption holds the lower wrap bound (0) and lastOption the upper one (optionCount + 1
		// = 3).
		if (this.adsVisible[0]) {
			this.firstOption = 0;
		} else {
			this.firstOption = 1;
		}
		if (this.adsVisible[1]) {
			this.lastOption = optionCount + 1;
		} else {
			this.lastOption = optionCount;
		}
		
		
	}
	
	
	
	/**
	 * Draws the options at their loaded image size, stepping by itemGap + itemHeight from itemY.
	 * The back image is drawn on every device, touch or not. MenuCanvas.paint has already drawn
	 * the background and the ads.
	 */
	final void paint(Graphics g) 
	{
		int y = this.itemY;
		for(int i=0; i<optionCount; i++)
		{
			if(selectedOption == (i+1))
			{
				g.drawImage(selectedImages[i], itemX, y, Graphics.TOP|Graphics.HCENTER);
			}
			else
			{
				g.drawImage(menuImages[i], itemX, y, Graphics.TOP|Graphics.HCENTER);
			}
			y = y+itemGap+itemHeight;
		}
		
		g.drawImage(LoadingCanvas.back, screenWidth-LoadingCanvas.back.getWidth(), screenHeight-LoadingCanvas.back.getHeight(), Graphics.LEFT|Graphics.TOP);
		
	}
	/**
	 * Loads /modeselection/N.png and Ns.png for N = 1 and 2 without scaling. An exception is
	 * printed and leaves the later slots null.
	 */
	final void loadImages()
	{
		try
		{
			for(int i=0;i<optionCount;i++)
			{
				System.out.println("Loading "+i);
				menuImages[i]=Image.createImage("/modeselection/" + (i + 1)+ ".png");
				selectedImages[i] = Image.createImage("/modeselection/" + (i + 1)+ "s.png");
			}
			
			
		}catch(Exception e)
		{
			System.out.println(e.toString());
		}
	}
	protected final void handleKey(int keyCode) 
	{
		switch(keyCode)
		{
		// Wrapping below firstOption goes to lastOption; reaching 0 also selects the top ad in the
		// menu canvas.
		case -1:
			{
			this.selectedOption--;
			if (this.selectedOption < this.firstOption) {
				this.selectedOption = this.lastOption;
			}
			if (this.selectedOption == 0) {
				this.menuCanvas.selectedMenu = 0;
			}
			break;
		}

		// Wrapping above lastOption goes to firstOption; reaching lastOption also selects the
		// bottom ad in the menu canvas.
		case -2: {
			this.selectedOption++;
			if (this.selectedOption > this.lastOption) {
				this.selectedOption = this.firstOption;
			}
			if (this.selectedOption == this.lastOption) {
				this.menuCanvas.selectedMenu = this.menuCanvas.lastMenu;
			}
			break;
		}
		// Options 1 and 2 act directly. At any other option the canvas's selectedMenu decides,
		// with the bottom ad checked first; it is still 1 from the menu unless a -1 or -2 step has
		// moved it onto an ad.
		case -5: {
			if (this.selectedOption == 1) {
				this.menuCanvas.midlet.startGame();
			} else if (this.selectedOption == 2) {
				System.out.println("Starting tutorial");
				this.menuCanvas.midlet.showTutorialCanvas();
			} else if (this.menuCanvas.selectedMenu == this.menuCanvas.lastMenu) {
				this.menuCanvas.openBottomAd();
			} else if (this.menuCanvas.selectedMenu == this.menuCanvas.firstMenu) {
				this.menuCanvas.openTopAd();
			}
			break;

		}case -7:
		{
			// selectedOption is not reset, so the page reopens with the same option highlighted.
			menuCanvas.currentState= menuCanvas.menuState;
			break;
		}
		case -6:
			break;
		default:
			break;
		}
	}

	/**
	 * Only prints the coordinates; MenuCanvas calls it on every press while this page is shown.
	 */
	protected static void logPointer(int x, int y) {
		System.out.println("X = " + x + " y = " + y);
	}

	/**
	 * Checks in order: the back image, then the ad bands using the canvas's adHeight (which open
	 * an ad directly), then the two option rectangles of fixed width itemWidth. The bounds are
	 * exclusive: at 240x320, option 1 spans x 41 to 199 and y 121 to 149, and option 2 spans y 171
	 * to 199.
	 */
	protected final void handlePointerReleased(int x, int y)
	{
  

		if(x> screenWidth -LoadingCanvas.back.getWidth() && y> screenHeight-LoadingCanvas.back.getHeight() )
		{
			menuCanvas.currentState=menuCanvas.menuState;
			return;
		}
		
		
		
		
		System.out.println(itemX + "  " + itemY);
		if (y < this.menuCanvas.adHeight) {
			System.out.println("Top ADS");
			this.menuCanvas.openTopAd();
			return;
		} else if (y >= this.screenHeight - this.menuCanvas.adHeight) {
			System.out.println("Bottum ADS");
			this.menuCanvas.openBottomAd();
			return;
		} else if (x > itemX - itemWidth / 2 && x < itemX + itemWidth / 2
				&& y > itemY && y < itemY + itemHeight)
				{
			selectedOption = 1;
			
		}
		else if( x > itemX - itemWidth / 2 && x < itemX + itemWidth / 2
				&& y > itemY+itemHeight+itemGap && y < itemY + (itemHeight<<1)+itemGap)
			
		{
			selectedOption=2;
		} 
		else {
			// No option was hit
			selectedOption = -1;
			return;

		}
		System.out.println("selectedMenu =" + selectedOption);

		// A release on an option both selects and activates it.
		this.handleKey(-5);
	}
}
