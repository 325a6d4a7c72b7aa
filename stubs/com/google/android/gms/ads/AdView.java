// Stand-in for Google's ads SDK (not the real SDK): a blank banner view that loads no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public void setAdListener(AdListener listener) {
	}
	public void loadAd(AdRequest request) {
	}
}
