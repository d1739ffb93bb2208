/*
 * Main menu canvas that draws five image items between a top and a bottom ad banner, and routes
 * painting, keys, touches and commands to whichever screen currentState names: the menu itself,
 * the mode page, help, about or disclaimer. One selectedMenu index covers the whole menu, with 0
 * for the top ad, 1 to menuCount for the items and lastMenu for the bottom ad. Key and pointer
 * handlers move or set that index, and key -5 acts on it. Ad responses arrive through adsReceived,
 * alternating between the two slots, and are kept in static fields that are also copied to
 * GameCanvas.
 */
package MelnoVio;

import com.sm.adslib.AdsObserver;
import com.sm.adslib.GetAds;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuCanvas extends Canvas implements AdsObserver, CommandListener {

	/**
	 * State codes 1 to 5 are set in the constructor; currentState holds one of them and picks the
	 * screen that paints and receives input.
	 */
	int menuState;
	private int helpState, aboutState, disclaimerState, modeState;

	/**
	 * Ad band height used for the touch zones and the bottom ad position. The constructor replaces
	 * this default with Constants.getPercentage(screenHeight, 15), and a received top ad replaces
	 * it again with that image's height.
	 */
	int adHeight = 50;

	private Timer timer;

	int currentState;
	int screenHeight, screenWidth;

	private int menuItemHeight, menuGap, menuCount, menuX, menuY;

	int selectedMenu;

	/**
	 * Both slots are always on, so the constructor sets firstMenu to 0 and lastMenu to menuCount +
	 * 1, making the ads the two ends of the selection range.
	 */
	private boolean adShown[] = { true, true };

	int firstMenu, lastMenu;

	private Image menuImages[], selectedImages[];

	Image helpBackground;
	ApplicationMidlet midlet;
	private final ModeSelectionPage modePage;
	private final HelpScreen helpScreen;
	private final Aboutscreen aboutScreen;
	private final DisclamerScreen disclaimerScreen;

	public final TextWriter textWrite;

	public GetAds getAds = null;	public static Image topAdd;
	public static Image bottomAdd;
	public static Image messageBox;
	/**
	 * The empty defaults keep openTopAd and openBottomAd from doing anything until an ad has
	 * arrived.
	 */
	public static String topAddURL = "", bottomAddURL = "";
	/**
	 * Counts ad responses; an even count sends the next one to the bottom slot and an odd count to
	 * the top slot.
	 */
	private int adCount;

	private Command backCommand;

	public MenuCanvas(ApplicationMidlet m) {
		
	
		this.menuState = 1;
		this.helpState = 2;
		this.aboutState = 3;
		this.disclaimerState = 4;
		this.modeState = 5;
		this.currentState = this.menuState;
		setFullScreenMode(true);

		screenHeight = getHeight();
		screenWidth = getWidth();

		this.menuItemHeight = 30;
		this.menuGap = 10;
		this.menuCount = 5;
		this.menuX = screenWidth/2;
		
		// Centres the item block vertically: 240x320 gives 160 - (30*5 + 10*4)/2 = 65. loadImages
		// recomputes it, so this value only remains if loading fails before that point.
		this.menuY = screenHeight/2 - (menuItemHeight *menuCount + menuGap*(menuCount-1))/2;
		
		this.selectedMenu = 1;
		this.menuImages = new Image[menuCount];
		this.selectedImages = new Image[menuCount];

		this.textWrite = new TextWriter();

		this.midlet = m;
		this.modePage = new ModeSelectionPage(this);
		this.helpScreen = new HelpScreen(this);
		this.aboutScreen = new Aboutscreen(this);
		disclaimerScreen = new DisclamerScreen(this);

		adHeight =Constants.getPercentage(screenHeight, 15);

		
		// Must run after menuCount, the image arrays and modePage exist, because it fills the
		// arrays and calls modePage.loadImages.
		this.loadImages();

		if (timer == null) {
			timer = new Timer();
			// MenuTimerTask first runs after 10 ms and then every 500 ms on the timer's own
			// thread.
			timer.schedule(new MenuTimerTask(this), 10, 500);
		}

		if (this.adShown[0]) {
			this.firstMenu = 0;
		} else {
			this.firstMenu = 1;
		}
		if (this.adShown[1]) {
			this.lastMenu = this.menuCount + 1;
		} else {
			this.lastMenu = this.menuCount;
		}
		

			// This canvas is passed as the AdsObserver, so results come back through adsReceived.
			getAds = new GetAds(midlet, ConfigValue.adsAppId, screenWidth,
					screenHeight, ConfigValue.adsPlacement, this);
							
		// Two requests fill both slots: with adCount starting at 0, the first response becomes the
		// bottom ad and the second the top ad.
		startAds();
		startAds();
		startRefreshThread();

		// Set after the images, menuY, firstMenu and lastMenu were computed with the larger count,
		// so only painting sees one item fewer; the BACK command stands in for it.
		if(ApplicationMidlet.isNokiaAsha501())
		{
			menuCount--;
			backCommand=new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);
			setCommandListener(this);
		}
	}

	/**
	 * Loads /menu/N.png and /menu/Ns.png for N = 1 to menuCount, scales both to 80 percent of the
	 * width (120 on screens 128 wide or less) and 10 percent of the height, then recentres menuY.
	 * An exception is printed and skips the remaining steps, including the mode page images.
	 */
	private void loadImages() {
		try {
			int scaledWidth = Constants.getPercentage(screenWidth, 80);
			menuItemHeight=Constants.getPercentage(screenHeight, 10);
			if (screenWidth <= 128) {
				scaledWidth = 120;
			}
			for (int i = 0; i < menuCount; i++) {
				System.out.println("Loading " + i);
				this.menuImages[i] = Image.createImage("/menu/" + (i + 1)
						+ ".png");
				this.menuImages[i] = Constants.scale(menuImages[i], scaledWidth, menuItemHeight);
				this.selectedImages[i] = Image.createImage("/menu/" + (i + 1)
						+ "s.png");
				this.selectedImages[i] = Constants.scale(selectedImages[i], scaledWidth, menuItemHeight);
			}
			// Screens under 320 pixels tall use a 2-pixel gap instead of 10.
			if(screenHeight<320)
			{
				menuGap=2;
			}
			// Centres menuCount rows, each one scaled image height plus menuGap, in the full
			// screen height.
			menuY = (screenHeight - (selectedImages[0].getHeight()+menuGap )*menuCount )/2;

			this.helpBackground = Image.createImage("/helpBackground.png");
			// A background that is not exactly 240x320 is scaled to 83 percent of the canvas width
			// and 66 percent of its height.
			if(helpBackground.getHeight()!=320 || helpBackground.getWidth()!=240)
			{
				helpBackground=Constants.scale(helpBackground, Constants.getPercentage(getWidth(), 83) , Constants.getPercentage(getHeight(), 66));
				
			}

	

			this.modePage.loadImages();

		} catch (Exception e) {

			System.out.println(e.toString());

		}
	}

	/**
	 * Draws in layers: a white fill, then LoadingCanvas.mainImage centred, then the ad banners
	 * with an outline on the selected one, then the current screen. On touch devices, screens
	 * other than the menu also get the back image in the bottom-right corner.
	 */
	public void paint(Graphics g) {

		// Each paint starts another RefreshTask thread, in addition to the one the constructor
		// starts.
		startRefreshThread();
		// setting Background color

		g.setColor(255, 255, 255);
		g.fillRect(0, 0, screenWidth, screenHeight);

		g.drawImage(LoadingCanvas.mainImage, screenWidth/2, screenHeight/2, Graphics.VCENTER|Graphics.HCENTER);		

		g.setClip(0, 0, screenWidth, screenHeight);
		g.setColor(255, 255, 255);

		if (topAdd != null && adShown[0]) {
			// The outline marks the top ad as selected.
			g.drawImage(topAdd, 0, 0, Graphics.TOP|Graphics.LEFT);
			if(selectedMenu==0){
				g.drawRect(0, 0, screenWidth, topAdd.getHeight());
			}

		}
		if (bottomAdd != null && adShown[1]) {
			// The bottom ad is placed using adHeight, which follows the top ad's height once one
			// has arrived, not its own height.
			g.drawImage(bottomAdd, 0, screenHeight - adHeight, Graphics.TOP|Graphics.LEFT);
			if(selectedMenu==lastMenu){
				g.drawRect(0, screenHeight - adHeight, screenWidth, bottomAdd.getHeight());
			}

		}

		

		if (currentState == menuState) {

			int y = this.menuY;
			for (int i = 0; i < menuCount; i++) {
				// Items are 1-based in selectedMenu, and y steps by menuGap + menuItemHeight, the
				// same step pointerPressed divides by.
				if (selectedMenu == i + 1) {
					g.drawImage(selectedImages[i], menuX, y, Graphics.TOP|Graphics.HCENTER);

				} else {
					g.drawImage(menuImages[i], menuX, y, Graphics.TOP|Graphics.HCENTER);
				}
				y = y + menuGap + menuItemHeight;
			}

		} else if (currentState == helpState) {
			this.helpScreen.paint(g);
		} else if (currentState == aboutState) {
			this.aboutScreen.paint(g);
		} else if (currentState == disclaimerState) {
			this.disclaimerScreen.paint(g);
		} else if (currentState == modeState) {
			this.modePage.paint(g);
		}
		if(currentState!= menuState)
		{
			if(Constants.isTouch){
				g.drawImage(LoadingCanvas.back, screenWidth-LoadingCanvas.back.getWidth(), screenHeight-LoadingCanvas.back.getHeight(), Graphics.LEFT|Graphics.TOP);
			}
		}

	}

	/**
	 * repaint only queues a paint; serviceRepaints waits until that paint has run, so callers
	 * return with the screen already updated.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	/**
	 * Keys -1 and -6 step the selection back and keys -2 and -7 step it forward, wrapping across
	 * the full range including both ads. From lastMenu (6), a forward step gives 7, which wraps to
	 * firstMenu (0). A selection of -1 left by a touch above the items wraps to lastMenu on a
	 * backward step.
	 */
	public void keyPressedMenu(int keyCode) {
		switch (keyCode) {
		case -1:
			System.out.println("selectedMenu =" + selectedMenu);
			selectedMenu--;
			if (selectedMenu < firstMenu) {
				selectedMenu = lastMenu;
			}
			break;

		case -2:
			System.out.println("selectedMenu =" + selectedMenu);
			selectedMenu++;
			if (selectedMenu > lastMenu) {
				selectedMenu = firstMenu;
			}
			break;
		case -7:
			selectedMenu++;
			if (selectedMenu > lastMenu) {
				selectedMenu = firstMenu;
			}
			break;
		case -6:
			selectedMenu--;
			if (selectedMenu < firstMenu) {
				selectedMenu = lastMenu;
			}
			break;
		// 0 top ad, 1 mode page, 2-4 switch screen, 5 stop, 6 bottom ad; any other index does nothing.
		case -5:
			if (selectedMenu == 0) {
				this.openTopAd();
			} else if (selectedMenu == 1) {
				this.currentState = modeState;
				
				
			} else if (selectedMenu == 2) {
				this.currentState = helpState;
			} else if (selectedMenu == 3) {
				this.currentState = aboutState;
			} else if (selectedMenu == 4) {
				this.currentState = disclaimerState;
			}else if (selectedMenu == 5) {
				this.midlet.midpStop();
			} else if (selectedMenu == 6) {
				this.openBottomAd();
			}
			break;
		}
	}

	/**
	 * Sends the key only to the current screen's handler, then repaints at once. A handler that
	 * changes currentState takes effect from the next event.
	 */
	protected void keyPressed(int keyCode) {
		if (this.currentState == menuState) {
			this.keyPressedMenu(keyCode);
		} else if (this.currentState == helpState) {
			this.helpScreen.handleKey(keyCode);
		} else if (this.currentState == aboutState) {
			this.aboutScreen.handleKey(keyCode);
		} else if (this.currentState == disclaimerState) {
			this.disclaimerScreen.handleKey(keyCode);
		}else if (this.currentState == modeState) {
			this.modePage.handleKey(keyCode);
		}

		this.mypaint();
	}

	/**
	 * The URL is opened only when it is non-null and not empty, ignoring case.
	 */
	final void openBottomAd() {
		if (null != bottomAddURL && !bottomAddURL.equalsIgnoreCase("")) {
			midlet.iOpenUrl(bottomAddURL);
		}
	}

	final void openTopAd() {
		if (null != topAddURL && !topAddURL.equalsIgnoreCase("")) {
			midlet.iOpenUrl(topAddURL);
		}
	}
	/**
	 * In the menu, a press only selects by zone, and pointerReleased then acts on that selection.
	 * With menuY 65 and a row step of 40, y = 150 gives (150 - 65) / 40 + 1 = 3. A touch in a gap
	 * maps to the item above it. Below the last item the result can exceed menuCount: 6 opens the
	 * bottom ad on release, and larger values do nothing.
	 */
	protected void pointerPressed(int x, int y) {
		System.out.println("menu X = " + x + " y = " + y);
		if (currentState == menuState) {

			// The ad bands are tested first, so they take priority over any item drawn under them.
			if (y < this.adHeight) {
				System.out.println("Top ADS");
				selectedMenu = 0;
			} else if (y >= this.screenHeight - this.adHeight) {
				System.out.println("Bottum ADS");
				selectedMenu = lastMenu;
			} else if (y < menuY) {
				// Above the first item nothing is selected, so the release does nothing.
				selectedMenu = -1;
			} else {
				selectedMenu = ((y - menuY) / (menuItemHeight + menuGap )) + 1;
				System.out.println("selectedMenu = " + selectedMenu);
			}
			

		}else if(currentState == modeState){
			// In the mode page a press is only logged; the release does the work.
			ModeSelectionPage.logPointer(x, y);
		}
		mypaint();
	}

	protected void pointerReleased(int x, int y) {
		if(currentState==menuState){
			// Acts on whatever pointerPressed selected, exactly as key -5 would.
			keyPressed(-5);
		}
		else if(currentState == helpState) {
			helpScreen.handlePointer(x,y);

		}else if(currentState == aboutState){
			aboutScreen.handlePointer(x, y);
		}else if(currentState == disclaimerState){
			disclaimerScreen.handlePointer(x, y);
		}else if(currentState == modeState) {
			modePage.handlePointerReleased(x,y);
		}		
		mypaint();
	}

	/**
	 * Drags scroll the help, about and disclaimer screens by y; the menu and the mode page ignore
	 * them but still repaint.
	 */
	protected void pointerDragged(int x, int y) {

		if(this.currentState!= menuState)
		{
			if(this.currentState== helpState)
			{
				helpScreen.updateScroll(y);
			}
			else if(this.currentState == aboutState){
				aboutScreen.updateScroll(y);
			}
			else if(this.currentState == disclaimerState){
				disclaimerScreen.updateScroll(y);
			}
		}
		mypaint();
	}

	/**
	 * Expects the image at index 0 and its URL at index 1. adCount advances even for a null or
	 * short vector, so such a response still shifts which slot comes next. An exception, such as a
	 * wrong element type, skips the increment.
	 */
	public void adsReceived(Vector vector) {

		try {
			System.out.println("adsReceived " + vector);
			if (vector != null && vector.size() >= 2) {
				if (adCount % 2 != 0) {

					topAdd = (Image) vector.elementAt(0);
					topAddURL = (String) vector.elementAt(1);
					if (topAdd != null) {
						// A top ad sets adHeight to its own height, which moves the touch zones
						// and the bottom ad position.
						adHeight = topAdd.getHeight();
						// GameCanvas receives copies only when the image is non-null, while the
						// URL here is stored in either case.
						GameCanvas.topAdd=topAdd;
						GameCanvas.topAddURL=topAddURL;
					}
					System.out.println("topAddURL recive " + topAddURL);

				} else {
					bottomAdd = (Image) vector.elementAt(0);
					bottomAddURL = (String) vector.elementAt(1);
					if (bottomAdd != null) {
						GameCanvas.bottomAdd=bottomAdd;
						GameCanvas.bottomAddURL=bottomAddURL;
					}
					System.out.println("bottomAddURL recive " + bottomAddURL);
				}
						}

			mypaint();
			adCount++;

		} catch (Exception e) {

		}
	}

	public void adsReceivedError(int err) {

	}

	public void adsReceived(Vector vector, GetAds getAds) {

	}

	private void startAds() {
		// When pasString equals isRFWP, ignoring case, the request goes through getAds; otherwise
		// it runs in a new AdsLoaderTask thread.
		if (ApplicationMidlet.isRFWP.equalsIgnoreCase(ApplicationMidlet.pasString)) {
			getAds.getAdsBannerInThread(false);
		} else {
			new Thread(new AdsLoaderTask(this)).start();
		}
	}

	private void startRefreshThread() {
		new Thread(new RefreshTask(this)).start();

	}

	/**
	 * The BACK command becomes key -7 for the current screen on any screen other than the menu. On
	 * the menu screen, and for any other command, the application stops.
	 */
	public void commandAction(Command c, Displayable d) {
		if(c==backCommand && currentState!= menuState){
			keyPressed(-7);
			
		}
		else{
			System.out.println("Come Her");
			
			midlet.midpStop();
		}
		
		
	}

	// Requests the next ad banner for the given canvas.
	static void loadAds(MenuCanvas canvas) {
		canvas.startAds();
	}

}
