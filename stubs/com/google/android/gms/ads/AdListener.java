// Stand-in for Google's ads SDK (not the real SDK): only what Ask Dog calls.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
