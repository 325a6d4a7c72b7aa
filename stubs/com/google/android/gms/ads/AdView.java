// Stand-in for Google's ads SDK (not the real SDK): a blank banner view that loads no ad; like
// the SDK, it loads only with the ads:adSize and ads:adUnitId of its layout.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	private String adSize;
	private String adUnitId;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		for (int i = 0; i < attrs.getAttributeCount(); i++) {
			if (attrs.getAttributeName(i).equals("adSize")) {
				adSize = attrs.getAttributeValue(i);
			}
			if (attrs.getAttributeName(i).equals("adUnitId")) {
				adUnitId = attrs.getAttributeValue(i);
			}
		}
	}
	/**
	 * The listener is ignored; the SDK would call it.
	 */
	public void setAdListener(AdListener listener) {
	}
	public void loadAd(AdRequest request) {
		if (adSize == null || adUnitId == null) {
			throw new IllegalStateException("set the ad size and ad unit ID before loadAd");
		}
	}
}
