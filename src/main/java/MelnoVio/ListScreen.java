/*
 * Draws a scrolling list of quiz items, each row a selector background, an icon and the row's
 * question text, and handles keys and touch for it. selectedItem runs from 0 to lastIndex: 0
 * stands for the top ad, 1 to 25 for the items, and 26 for the bottom ad. Every key updates
 * selectedItem and the highlighted row selectedOnScreen, then updateFirstVisible derives the first
 * drawn item. Fire opens an ad or switches TC to the info screen with the chosen row. A touch
 * release on a row selects it and fires, unless updateScroll has marked the gesture as a drag
 * since the press.
 */
package MelnoVio;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ListScreen {
	
	// key codes handled by this screen
	private static final int KEY_UP = -1, KEY_DOWN = -2, KEY_FIRE = -5, KEY_SOFT_1 = -7;

	private int listTop = UItoScreenAd; 
	private int visibleRows;
	private int itemCount = 25;
	private int selectorX,
				itemX = 5,itemYOffset = 5;

	private int  selectedOnScreen = 0;
	private int firstItemOnScreen;
	private int scrollPosition;
  

	private Image[] itemImages = new Image[itemCount];
	private Image selectorImage, selectedImage;
	int selectedItem = 1;
	public TutorialCanvas TC;
 	private boolean dragging ;
	private boolean[] wrapEnabled = { true, true };
	private int firstIndex;
	int lastIndex;


	private static final int UItoScreenAd = 40,ItemHeight = 40;



	public ListScreen(TutorialCanvas tutorialCanvas)
	{
		TC = tutorialCanvas;
		// Rows fill the screen between the two ad strips; the selector is centred on it.
		visibleRows = (TC.screenHeight-(UItoScreenAd<<1))/ItemHeight;
		selectorX = TC.screenWidth/2;
		if (wrapEnabled[0])
			firstIndex = 0;
		else
			firstIndex = 1;
				
		// With both wrap flags true, the index range is 0 to 26: one slot before the 25 items and
		// one after.
		if (wrapEnabled[1])
			lastIndex = itemCount + 1;
		else
			lastIndex = itemCount;
		updateFirstVisible();

	}


	private void updateFirstVisible() {
		// The top row is selectedItem - selectedOnScreen - 1, because item n draws questions[n -
		// 1]. It is clamped to 0 to itemCount - visibleRows. For example, selectedItem 10 with
		// highlight row 5 gives 4, and row 5 then draws index 9, which is item 10.
		if (selectedItem >= selectedOnScreen)
			firstItemOnScreen = selectedItem - selectedOnScreen - 1;
		else
			firstItemOnScreen = 0;
		if (firstItemOnScreen < 0)
			firstItemOnScreen = 0;
		if (firstItemOnScreen > (itemCount - visibleRows))
			firstItemOnScreen = itemCount - visibleRows;

		System.out.println("selectedMenu = " + selectedItem);
		System.out.println("selectedMenuOnScreen = " + selectedOnScreen);
		System.out.println("firstiTemListToDraw = " + firstItemOnScreen);
	}





 
	final void paint(Graphics g)
	{
		int y = listTop;
		
		// Rows are drawn 40 pixels apart from y = 40, and row i shows icon and question
		// firstItemOnScreen + i.
		for (int i = 0; i < visibleRows; ++i) {
			if (i == selectedOnScreen)
				g.drawImage(selectedImage, selectorX, y,
						Graphics.TOP | Graphics.HCENTER);
			else
				g.drawImage(selectorImage, selectorX, y,
						Graphics.TOP | Graphics.HCENTER);
			g.drawImage(itemImages[firstItemOnScreen + i], itemX, y + itemYOffset,
					Graphics.TOP | Graphics.LEFT);
			// The text starts 40 pixels right of the icon's left edge, clearing the 30-pixel
			// icons.
			TC.textWrite.paint(g, ItemNameAndDetail.questions[firstItemOnScreen + i][0] , itemX+40,y + itemYOffset + 10 , 3,6);
			y +=  ItemHeight;
		}
		
        // isTouch is set only by a touch release on the loading screen.
        if(Constants.isTouch)
		g.drawImage(LoadingCanvas.back, TC.screenWidth - LoadingCanvas.back.getWidth(), TC.screenHeight - LoadingCanvas.back.getHeight(), Graphics.TOP | Graphics.LEFT);
	}


    final void loadImages()
    {
          // The two selector images are reloaded on every pass. An IOException skips only the rest
          // of that pass, and any image not loaded stays null.
          for(int i = 0 ; i< itemCount ; i++)
            try {
    			itemImages[i] = Image.createImage( "/Item/30x30/"+(i+1)+".png");
    			selectorImage = Image.createImage("/tutoriallistview/selection.png");
    			selectedImage = Image.createImage("/tutoriallistview/selection2.png");
            }catch(IOException e) {
            	e.printStackTrace();
            }
    	
    }

	protected final void handleKey(int keyCode) {

		
		switch (keyCode) {
		
		// The highlight rises only if it is not already on row 0 and, with wrapping on, the new
		// item is below 25. Going below 0 wraps to 26 with the highlight on the last row.
		case KEY_UP:  selectedItem--;
		if (selectedOnScreen > 0)
				if (!wrapEnabled[1] || selectedItem < itemCount)					
					selectedOnScreen--;
			if (selectedItem < firstIndex) {
				selectedItem = lastIndex;
				selectedOnScreen = visibleRows - 1;
			}
         break;
		
        
        case KEY_DOWN:  System.out.println("handleDown");
        selectedItem++;
		// With wrapping on, the highlight stays on row 0 for the step from 0 to 1. Going past
		// lastIndex wraps to 0 and row 0.
		if (selectedOnScreen < (visibleRows - 1))
			if (!wrapEnabled[0] || selectedItem > 1)
				selectedOnScreen++;

		if (selectedItem > lastIndex) {
			selectedItem =firstIndex;
			selectedOnScreen = 0;
		}
		break;

        case KEY_SOFT_1 : TC.midlet.showMenu();	
        break;
		// Indices above 25 open the bottom ad and 0 opens the top ad. Items 1 to 25 open the info
		// screen at row selectedItem - 1, and the field is loaded here because InfoScreen only
		// sets it on left or right.
		case KEY_FIRE: 
			if(selectedItem > itemCount)
			  {
				  TC.openBottomAd();
			  }
			  else if(selectedItem == 0 )
			  {
				  TC.openTopAd();
			  }
			  else
			  {
				  TC.currentState = TC.infoState;
				  TC.infoScreen.currentitem = selectedItem-1;
				  TC.infoScreen.field.setText(ItemNameAndDetail.questions[TC.infoScreen.currentitem][1]);
				  System.out.println(selectedItem );
			  }
			  break;
			  
		}
	// Runs after every key, including soft key 1, so the first visible row always matches the
	// selection.
	updateFirstVisible();	
	}
	protected final  void handlePointer(int x , int y)
	{
		System.out.println("list X = " + x + " y = " + y);
		// A press clears the drag flag; any updateScroll call before the release sets it again.
		dragging = false;
	}
	protected final  void handlePointerReleased(int x , int y)
	{
		if(x> (TC.screenWidth -LoadingCanvas.back.getWidth()) && y> (TC.screenHeight -  LoadingCanvas.back.getHeight())){
			TC.midlet.showMenu();
		}else if(!dragging)
		{
		  if(y < UItoScreenAd)
			  {
			  System.out.println("Top ADS");
			  TC.openTopAd();
			  }
		  else if(y >= TC.screenHeight-UItoScreenAd)
		  {
			  System.out.println("Bottum ADS");
			  TC.openBottomAd();
		  }
		  else
		  {
		  // Derives the item from the tapped row. For example, y = 130 with first row 4 gives 4 +
		  // 90/40 = 6, then 7 after the increment, which opens questions[6], the row drawn there.
		  selectedItem = firstItemOnScreen + (y - UItoScreenAd) / ItemHeight;
		  selectedItem++;
		  this.handleKey(KEY_FIRE);
		  }
		}
	}
protected final  void updateScroll(int scrollPos) {

	// Each scroll event moves the selection by one item and blocks the selection on release.
	dragging = true;
		if( scrollPosition <  scrollPos)
			this.handleKey(KEY_UP);
		else
			this.handleKey(KEY_DOWN);
		scrollPosition = scrollPos;
		}
	
	
}
