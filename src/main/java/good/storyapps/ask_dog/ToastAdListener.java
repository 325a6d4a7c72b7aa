/*
 * Banner ad listener that stores its context and overrides no ad callbacks.
 */
package good.storyapps.ask_dog;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	  private Context mContext;
	  public ToastAdListener(Context context) {
	    mContext = context;
	  }
	
}
