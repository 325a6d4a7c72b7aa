// Stand-in for Google's ads SDK (not the real SDK): an interstitial that loads at once
// and, once shown, is closed at once, as if by the user.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {
	private final Handler handler;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		handler = new Handler(context.getMainLooper());
	}
	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}
	public void loadAd(AdRequest request) {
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
