package good.storyapps.ask_dog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;

// The start: Preloader, the launcher, opens the ask screen once its interstitial has closed.
@RunWith(RobolectricTestRunner.class)
public class PreloaderTest {
	@Test
	public void preloaderOpensTheAskScreen() {
		Preloader.mInterstitialAd = null; // a first launch: the ads are set up from nothing
		Preloader preloader = Robolectric.buildActivity(Preloader.class).setup().get();
		// Preloader finishes at once, so the activity it started is the only sign of where it led.
		Intent started = shadowOf(preloader).getNextStartedActivity();
		assertEquals(AskDog.class.getName(), started.getComponent().getClassName());

		AskDog askDog = Robolectric.buildActivity(AskDog.class, started).setup().get();
		// The stub's ad closes through a posted Runnable. Only after idling does the ask button
		// get its image.
		shadowOf(Looper.getMainLooper()).idle();
		ImageView ask = askDog.findViewById(R.id.ask_b);
		ShadowDrawable image = Shadow.extract(ask.getDrawable());
		assertEquals(R.drawable.b_ask, image.getCreatedFromResId());
	}
}
