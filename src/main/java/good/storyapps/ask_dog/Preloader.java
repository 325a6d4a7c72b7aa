/*
 * Sets up one interstitial ad per process and starts loading it, marks the preload as done in
 * MainParams.a_preload, then opens AskDog and closes itself. The ad is held in a static field so
 * later instances reuse it. showInterstitial either shows a loaded ad or asks for a new one.
 */
package good.storyapps.ask_dog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Preloader extends Activity {

	// static: AskDog reaches it through its own new Preloader(), which Android never starts
	public static InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first start builds the ad and requests it; later starts, such as AskDog sending
		// the user back here, keep the existing ad and its loading state.
		if (mInterstitialAd == null) {
			mInterstitialAd = new InterstitialAd(getApplicationContext());
			mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
			startGame();
		}
		// AskDog started with this flag still 0 opens Preloader instead, as AskDogTest checks.
		MainParams.a_preload=1;
		startActivity(new Intent(this,AskDog.class));
		finish();
	}
	public void startGame() 
	{
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
	}
	public void showInterstitial() 
	{
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}
		else
		{
			// A call made before the ad is loaded shows nothing and only requests a load, so a
			// later call has something to show.
			startGame();
		}
	}
}
