package MelnoVio;

import javax.microedition.lcdui.Image;

/**
 * Shared values and helpers for sizing the screens.
 */
public class Constants {

	// Set by the first tap on the splash; screens then draw their back image.
	public static boolean isTouch = false;

	public static int getPercentage(int value, int percent) {
		return value * percent / 100;
	}

	/**
	 * Nearest-neighbour scale of source to width x height, keeping its transparency.
	 */
	public static Image scale(Image source, int width, int height) {
		int sourceWidth = source.getWidth(), sourceHeight = source.getHeight();
		int[] sourcePixels = new int[sourceWidth * sourceHeight];
		source.getRGB(sourcePixels, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = sourcePixels[(y * sourceHeight / height) * sourceWidth
						+ x * sourceWidth / width];
			}
		}
		return Image.createRGBImage(pixels, width, height, true);
	}
}
