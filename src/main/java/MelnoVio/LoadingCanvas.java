/*
 * Splash screen shown at start-up. The constructor loads the logo, the main image (scaled to the
 * screen if its size differs) and the shared static back image, scaled to 25x20 under 320 pixels
 * high. It then schedules a RepaintTimerTask on this canvas every 500 ms, starting after 10 ms.
 * Each paint draws the logo and a red progress bar, advances progress for the first six paints,
 * then shows the main image on screens wider than 128, and always increments tick. Until progress
 * passes 15 and loaded is true, input is ignored.
 */
package MelnoVio;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Splash canvas with a progress bar. Key or touch opens the menu once progress passes 15 and loaded
 * is set.
 */
public class LoadingCanvas extends Canvas {
	private Font font = Font.getFont(Font.FACE_SYSTEM ,Font.STYLE_PLAIN,Font.SIZE_SMALL );
	private int screenHeight, screenWidth ;
	private ApplicationMidlet midlet;

	/**
	 * The bar outline is 100 pixels wide, starting 50 pixels left of centre. The fill is progress
	 * * 5 wide, so progress 20 fills it.
	 */
	private int barOffsetX = 50;
	private int progress = 0, tick = 0, barBottomOffset = 80;

	public static Image mainImage;
	private Timer timer;
	public static Image back;
	private Image logo;

	public boolean loaded = false;

	private int progressStep = 4;

	public LoadingCanvas(ApplicationMidlet midlet , boolean loaded) {
		setFullScreenMode(true);
		this.loaded = loaded;
		screenHeight = getHeight();
		screenWidth = getWidth();
		new TextWriter();
		
		this.midlet = midlet;
		try {
			System.out.println("before loading");
			logo = Image.createImage("/logo.png");
			System.out.println("before loading2");
			mainImage = Image.createImage("/main.png");
			if (mainImage.getHeight() != screenHeight
					|| mainImage.getWidth() != screenWidth)
				mainImage = Constants.scale(mainImage, screenWidth, screenHeight);
			back = Image.createImage("/back.png");
			if (screenHeight < 320)
				back = Constants.scale(back, 25, 20);
		} catch (Exception e) {
			System.out.println("" + e);
		}
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new RepaintTimerTask(this), 10, 500);
		}
		
	}

	protected void sizeChanged(int width, int height) {
		this.screenWidth = width;
		this.screenHeight = height;
	}

	public void paint(Graphics g) { // Paint method of the canvas
		g.setColor(0x00000000);
		g.fillRect(0, 0, screenWidth, screenHeight);
		g.drawImage(logo, screenWidth / 2, screenHeight / 2, Graphics.VCENTER
				| Graphics.HCENTER);
		g.setColor(0xff, 0, 0);
		g.fillRect(this.screenWidth / 2 - barOffsetX, screenHeight
				- barBottomOffset, progress * 5, 5);
		g.setColor(0, 0, 0);
		g.drawRect(this.screenWidth / 2 - barOffsetX, screenHeight
				- barBottomOffset, 100, 5);
		g.setColor(0xff, 0, 0);

		if (screenWidth > 128 || this.tick < 6) {
			// Progress grows by 4 per paint (0, 4, ..., 20) on every screen; the main image
			// follows only on screens wider than 128.
			if (this.tick < 6) {
				// Progress goes 0, 4, 8, 12, 16, 20 over ticks 0 to 5, so the input gate (progress
				// > 15) opens after the fourth paint.
				if (progress < 20)
					progress += progressStep;
			} else if (this.tick > 5) {
				g.drawImage(mainImage, screenWidth / 2, screenHeight / 2,
						Graphics.VCENTER | Graphics.HCENTER);
			} else if (tick == 11) {
				if ((this.tick > 6) && (timer != null)) {
					timer.cancel();
					timer = null;
				}
			}
		}
		// loaded comes from the constructor and is a public field.
		if (loaded) {
			if (this.screenWidth > 128) {
				g.setColor(0);
				// A black strip font height + 20 pixels tall across the bottom, with the text 10
				// pixels below its top.
				g.fillRect(0, screenHeight - (font.getHeight() + 20), screenWidth, font.getHeight()+20);
				g.setColor(0xFFFFFF);
				g.drawString("Press Any Key/Touch Screen", screenWidth / 2,
						screenHeight - (font.getHeight()+10), Graphics.HCENTER
								| Graphics.TOP);
			} else {
				g.setColor(0);
				g.fillRect(0, screenHeight - (font.getHeight() + 20),
						screenWidth,font.getHeight() + 20);
				g.setColor(0xFFFFFF);
				g.drawString("Press Any Key", screenWidth / 2, screenHeight
						- (font.getHeight()+10), Graphics.HCENTER | Graphics.TOP);
			}
		}

		// tick counts paints and keeps rising.
		this.tick = (this.tick + 1);

	}

	/**
	 * serviceRepaints blocks until the queued paint has run.
	 */
	public void mypaint() {
		repaint();
		serviceRepaints();
	}

	protected void pointerReleased(int x, int y) {
		if ((progress > 15) && (loaded)) {
			// Set only on a touch release that opens the menu. ListScreen checks it to draw the
			// back image.
			Constants.isTouch = true;
			midlet.showMenu();
		}
	}

	protected void keyPressed(int keyCode) {
		if ((progress > 15) && (loaded)) {
			midlet.showMenu();
		}
	}

}
