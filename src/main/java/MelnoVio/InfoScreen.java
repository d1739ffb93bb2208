/*
 * Shows one entry of ItemNameAndDetail.questions: the column 0 string as a heading and the column
 * 1 string in a scrollable field, with previous, share and next image buttons near the bottom.
 * Left and right step currentitem with wraparound and reload the field text. Up and down cycle
 * adsSelection through 0, 1 and 2, which fire maps to the top ad, an SMS share and the bottom ad.
 * loadImages must run before paint, because paint draws the button images. Soft key 1 or a tap on
 * the back image returns TC to listState.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoScreen {

	// key codes handled by this screen
	private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_LEFT = -3, KEY_RIGHT = -4, KEY_FIRE = -5, KEY_SOFT_1 = -7;

	/**
	 * Layout values in pixels. The bottom adHeight pixels are the bottom-ad tap zone in
	 * handlePointer.
	 */
	private int adHeight = 50;
    private int textX = 20, textYOffset = 80, textY = adHeight
            + textYOffset;
    private int margin = 20;
    private int fieldY = adHeight + textYOffset + 20;
    private int buttonHeight = 30;
    private int navButtonWidth = 75;

    /**
     * Centres the 75-pixel previous button 10 pixels in from the left edge: 10 + 75/2 = 47.
     */
    private int previousX = 10 + navButtonWidth / 2;
    private int nextX;

    /**
     * nextX, buttonY, shareX, fieldWidth and fieldHeight are set in the constructor from the
     * screen size. Worked values for 240x320: nextX = 240 - 47 = 193, buttonY = 320 - (50 +
     * 30/2) = 255, shareX = 120, textY = 50 + 80 = 130, fieldY = 150, fieldWidth = 240 - (20 << 1)
     * = 200, fieldHeight = 320 - (150 + 50 + 30 + 10) = 80.
     */
    private int buttonY;
    private int shareX;
    private int selectionWidth =60;

    private int fieldWidth;
    private int fieldHeight;

    /**
     * firstSelectable and lastSelectable bound adsSelection. With both buttonEnabled flags true,
     * the range is 0 to baseSelectable + 1 = 2.
     */
    private int firstSelectable;
    private int lastSelectable;
    private int baseSelectable = 1;
	private boolean[] buttonEnabled = { true, true };
    /**
     * Starts at 1, the share position, which is the only position paint outlines.
     */
    private int adsSelection = 1;
	public ScrollableTextFieldExt field = null;
	public TutorialCanvas TC;
	public int currentitem;
	/**
	 * Navigation wraps within indices 0 to 24, the first 25 rows of the 30-row questions table.
	 */
	public int MAXItem = 25;
    private Image nextImage,previousImage,shareImage;
	private int scrollPosition;


	public InfoScreen(TutorialCanvas tutorialCanvas) {

		this.TC = tutorialCanvas;
		nextX = TC.screenWidth - (10 + navButtonWidth / 2);
		buttonY = TC.screenHeight - (adHeight + buttonHeight / 2);
		shareX = TC.screenWidth / 2;
		fieldWidth = TC.screenWidth - (margin << 1);
		fieldHeight = TC.screenHeight - (fieldY + adHeight + buttonHeight + 10);
		field = new ScrollableTextFieldExt();
		field.setWidthHeight(fieldWidth,fieldHeight);
		field.setXYCordinate(margin,fieldY);
		if (buttonEnabled[0])
			firstSelectable = 0;
		else
			firstSelectable = 1;

		if (buttonEnabled[1])
			lastSelectable = baseSelectable + 1;
		else
			lastSelectable = baseSelectable;
	}

    
	final void paint(Graphics g) {
        g.drawImage(previousImage,previousX,buttonY, Graphics.VCENTER
                | Graphics.HCENTER);
        g.drawImage(shareImage,shareX,buttonY, Graphics.VCENTER
                | Graphics.HCENTER);
        // The outline rectangle matches the share button's 60 by 30 box, so positions 0 and 2 get
        // no mark on this screen.
        if (adsSelection == 1) {
            g.setColor(0, 0, 0);
          if (adsSelection == 1)
              g.drawRect(shareX - selectionWidth / 2, buttonY
                      - buttonHeight / 2, selectionWidth, buttonHeight);
        }
        g.drawImage(nextImage,nextX,buttonY, Graphics.VCENTER
                | Graphics.HCENTER);

		
		if(! ApplicationMidlet.isNokiaAsha501()){
			g.drawImage(LoadingCanvas.back, TC.screenWidth - LoadingCanvas.back.getWidth(), TC.screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
		}
		g.setColor(0, 0, 0);
		// currentitem must be a valid row. field text is set only when currentitem changes here or
		// in ListScreen's fire handler.
		g.drawString(ItemNameAndDetail.questions[currentitem][0],
				textX, textY,
				Graphics.TOP | Graphics.LEFT);
		field.paint(g);

	}

    /**
     * An IOException leaves the failing image and the images after it null. MIDP's drawImage
     * throws NullPointerException for a null image.
     */
    final void loadImages()
    {
        try {
			nextImage = Image.createImage("/info/next.png");
			previousImage = Image.createImage("/info/previous.png");
			shareImage = Image.createImage("/info/share.png");
		} catch (IOException e) {
			e.printStackTrace();
		}
				
        
    }
	protected final void handleKey(int keyCode) {
		switch (keyCode) {
        
        case KEY_SOFT_1 :  TC.currentState = TC.listState;
        break;
		
		// Up wraps 0 to 2. Landing on 0 also sets the list's selectedItem to 0, the index
		// ListScreen's fire treats as the top ad.
		case KEY_UP: 
			adsSelection--;
			if (adsSelection < firstSelectable)
				adsSelection = lastSelectable;
			// The text scrolls on every up or down press, whatever the selection.
			field.scrollUp();

			if (adsSelection == firstSelectable)
				TC.listScreen.selectedItem = 0;
			
			break;
        
        case KEY_DOWN: 
        adsSelection++;
			if (adsSelection > lastSelectable)
				adsSelection = firstSelectable;
			field.scrollDown();
			// Landing on 2 sets the list's selectedItem to lastIndex, 26 with wrapping on. That
			// exceeds itemCount, so ListScreen's fire opens the bottom ad.
			if (adsSelection == lastSelectable)
				TC.listScreen.selectedItem = TC.listScreen.lastIndex;
		
			System.out.println("adsSelection = " + adsSelection);
			break;
        // Right wraps 24 to 0, left wraps 0 to 24, and both reload the field with the new row's
        // column 1.
        case KEY_RIGHT: currentitem++;
		if(currentitem >= MAXItem)
			currentitem = 0;
		field.setText(ItemNameAndDetail.questions[currentitem][1]);
         break;
        case KEY_LEFT: currentitem--;
		if(currentitem < 0)
			currentitem =  MAXItem - 1;
		field.setText(ItemNameAndDetail.questions[currentitem][1]);
		break;
        // Acts on adsSelection only. Share passes the question and column 1, separated by a space
        // and newline, to the midlet's SMS entry page.
        case KEY_FIRE :  
		
			if (adsSelection == 0)
			// Top Ad also open
			TC.openTopAd();
		 else if (adsSelection == 1)
		{
		System.out.println("Share  Clicked");	
			TC.midlet.callSmsEnterPage(ItemNameAndDetail.questions[currentitem][0] + " \n"+ItemNameAndDetail.questions[currentitem][1]);
		}
		else if (adsSelection == 2)
			// bottum Ad also open
			TC.openBottomAd();
		
		break;
		}
	}

   protected final void handlePointer(int x , int y)
   {
		// This back-image hit test runs on every device, including Asha 501.
		if(x> (TC.screenWidth -LoadingCanvas.back.getWidth()) && y> (TC.screenHeight -  LoadingCanvas.back.getHeight())){				
			TC.currentState  = TC.listState;
			
		}else if (y >=  adHeight) {
			if (y >=  TC.screenHeight - adHeight) {
				System.out.println("Bottum ADS");
				TC.openBottomAd();
			} else if (y >=  TC.screenHeight - adHeight) {
				System.out.println("Bottum ADS");
				TC.openBottomAd();

			}
			else if( (y> buttonY - buttonHeight / 2) && (y< buttonY - buttonHeight / 2 + buttonHeight) && (x> previousX- navButtonWidth / 2) && (x< previousX- navButtonWidth / 2 + navButtonWidth))
			{
				System.out.println("next");
				this.handleKey(KEY_LEFT);
			}
				

			else if( (y> buttonY - buttonHeight / 2) && (y< buttonY - buttonHeight / 2 + buttonHeight) && (x> nextX- navButtonWidth / 2) && (x< nextX- navButtonWidth / 2 + navButtonWidth))
			{
				System.out.println("prev");
				this.handleKey(KEY_RIGHT);
			}
			
	    	else if( (y> buttonY - buttonHeight / 2) && (y< buttonY - buttonHeight / 2 + buttonHeight) && (x> shareX- selectionWidth / 2) && (x< shareX- selectionWidth / 2 + selectionWidth))
	    	{
	    		System.out.println("share");
				this.handleKey(KEY_FIRE);
	    	}
		}
	}

   protected final void updateScroll(int scrollPos) {

  		// Same mapping as the help screen: a rising position means up, anything else means down.
  		if( scrollPosition <  scrollPos)
  			this.handleKey(KEY_UP);
  		else
  			this.handleKey(KEY_DOWN);
  		scrollPosition = scrollPos;
  		}
  	
}
