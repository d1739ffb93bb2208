/*
 * Stand-in for the ad network library's client (the library and its server can't be had). It
 * asks no server: each request makes a plain banner of the asked width and an eighth of the
 * asked height, numbered from a counter, with a URL built from the app id, placement and number,
 * and hands Vector{image, url} to the observer on a thread of its own.
 */
package com.sm.adslib;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class GetAds {
	private static int served;

	private final String appId, placement;
	private final int width, height;
	private final AdsObserver observer;

	public GetAds(MIDlet midlet, String appId, int width, int height, String placement, AdsObserver observer) {
		this.appId = appId;
		this.width = width;
		this.height = height / 8;
		this.placement = placement;
		this.observer = observer;
	}

	// The flag is the library's; the stand-in always answers on its own thread.
	public void getAdsBannerInThread(boolean flag) {
		new Thread(new Runnable() {
			public void run() {
				synchronized (GetAds.class) {
					answer(++served);
				}
			}
		}).start();
	}

	// One reply at a time, in the order they are numbered.
	private void answer(int number) {
		Image banner = Image.createImage(width, height);
		Graphics g = banner.getGraphics();
		g.setColor(number % 2 == 0 ? 0x2050A0 : 0xA05020);
		g.fillRect(0, 0, width, height);
		g.setColor(0xFFFFFF);
		g.drawString("Ad " + number, width / 2, height / 4, Graphics.TOP | Graphics.HCENTER);
		Vector reply = new Vector();
		reply.addElement(banner);
		reply.addElement("http://example.com/ads?app=" + appId + "&placement=" + placement + "&ad=" + number);
		observer.adsReceived(reply);
	}
}
