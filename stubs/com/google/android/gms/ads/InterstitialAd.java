// Stand-in for Google's ads SDK (not the real SDK): an interstitial that loads at once
// and, once shown, is closed at once, as if by the user; like the SDK, it loads only once
// an ad unit ID is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
	private final Handler handler;
	private AdListener listener;
	private boolean loaded;
	private String adUnitId;

	public InterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}
	/**
	 * The request is ignored; the SDK sends it.
	 */
	public void loadAd(AdRequest request) {
		if (adUnitId == null) {
			throw new IllegalStateException("set an ad unit ID before loadAd");
		}
		loaded = true;
	}
	public boolean isLoaded() {
		return loaded;
	}
	public void show() {
		loaded = false;
		handler.post(new Runnable() {
			public void run() {
				if (listener != null) {
					listener.onAdClosed();
				}
			}
		});
	}
}
