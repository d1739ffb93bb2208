/*
 * Stand-in for the ad network library's observer (the library can't be had): the callbacks
 * MenuCanvas implements. Only adsReceived(Vector) is ever called, by the GetAds stand-in.
 */
package com.sm.adslib;

import java.util.Vector;

public interface AdsObserver {
	void adsReceived(Vector vector);

	void adsReceived(Vector vector, GetAds getAds);

	void adsReceivedError(int err);
}
