/*
 * Robolectric tests of the ask screen, always entered the way the launcher does, through
 * Preloader's started intent. Shared helpers type a question, press ask, then read which numbered
 * answer came up and check its picture, bottom background and sound together. Posted work such as
 * the interstitial's close is run by idling the main looper, so steps that depend on it need
 * idle() first.
 */
package good.storyapps.ask_dog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class AskDogTest {
	@Before
	public void setUp() {
		// Gives every sound source an empty media info so AskDog's media player can be prepared
		// under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
		// Both statics outlive a single test in the same process, so they are cleared to make each
		// test a first launch.
		Preloader.mInterstitialAd = null;
		MainParams.a_preload = 0;
	}

	// AskDog as the launcher opens it, once the interstitial has closed
	private static AskDog open() {
		Preloader preloader = Robolectric.buildActivity(Preloader.class).setup().get();
		AskDog askDog = Robolectric.buildActivity(AskDog.class, shadowOf(preloader).getNextStartedActivity()).setup().get();
		idle();
		return askDog;
	}
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
	private static int resId(Drawable drawable) {
		// A missing drawable yields 0, which matches no resource id, so the assertion fails
		// instead of throwing.
		return drawable == null ? 0 : ((ShadowDrawable) Shadow.extract(drawable)).getCreatedFromResId();
	}
	private static int image(AskDog a, int id) {
		return resId(((ImageView) a.findViewById(id)).getDrawable());
	}
	private static String text(AskDog a) {
		return ((TextView) a.findViewById(R.id.bottom_text)).getText().toString();
	}
	private static int res(AskDog a, String name, String type) {
		return a.getResources().getIdentifier(name, type, a.getPackageName());
	}
	private static String startedClass(AskDog a) {
		// getNextStartedActivity consumes the intent it returns, so two calls in a row read two
		// different starts.
		return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
	}
	private static void more(AskDog a) {
		a.findViewById(R.id.ask_more_r).performClick();
		idle();
	}

	// the number of the answer shown (-1 for none), checked against its picture, background and sound
	private static int ask(AskDog a, String question) {
		((EditText) a.findViewById(R.id.edit_text)).setText(question);
		a.findViewById(R.id.ask_b).performClick();
		// Answers are the resources i_0 to i_22; the first string whose text is on screen names
		// the answer, and 15 and above count as good answers with the win sound.
		for (int n = 0; n <= 22; n++) {
			if (text(a).equals(a.getString(res(a, "i_" + n, "string")))) {
				assertEquals(res(a, "i_" + n, "drawable"), image(a, R.id.main_img));
				assertEquals(n >= 15 ? R.drawable.bottom_good : R.drawable.bottom_bad, resId(a.findViewById(R.id.l_bottom).getBackground()));
				assertEquals(n >= 15 ? R.raw.win : R.raw.wrong, shadowOf(AskDog.mm).getSourceResId());
				return n;
			}
		}
		// Reached when the text is a message rather than an answer, such as the min2 warning.
		return -1;
	}

	@Test
	public void askAnswersByTheRules() {
		AskDog a = open();
		// A one-character question is refused with min2 and the field stays usable.
		assertEquals(-1, ask(a, "a"));
		assertEquals(a.getString(R.string.min2), text(a));
		assertTrue(a.findViewById(R.id.edit_text).isEnabled());

		// Two spaces pass the length rule and get answer 0, which locks the field and swaps ask
		// for ask more.
		assertEquals(0, ask(a, "  "));
		assertFalse(a.findViewById(R.id.edit_text).isEnabled());
		assertEquals(View.GONE, a.findViewById(R.id.ask_b).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ask_more_r).getVisibility());
		assertEquals(R.drawable.b_ask_more, image(a, R.id.ask_more_r));
		more(a);

		int scolding = ask(a, "You are STUPID");
		// Scolding words get answers 1 to 7; plain questions always get 8 or more.
		assertTrue(scolding >= 1 && scolding <= 7);
		boolean yes = false, no = false;
		// Over 30 tries the answer must land on both sides of 15, so a generator stuck on yes or
		// no fails.
		for (int i = 0; i < 30; i++) {
			more(a);
			int n = ask(a, "Will it rain tomorrow?");
			assertTrue(n >= 8);
			yes |= n >= 15;
			no |= n < 15;
		}
		assertTrue(yes && no);
	}

	@Test
	@Config(qualifiers = "ru")
	public void russianDeviceUsesTheRussianList() {
		AskDog a = open();
		// On a Russian device the Russian word list is used, and the English word is no longer
		// treated as scolding.
		int scolding = ask(a, "хуя");
		assertTrue(scolding >= 1 && scolding <= 7);
		more(a);
		assertTrue(ask(a, "stupid") >= 8);
	}

	@Test
	public void askMoreResetsAndShowsTheInterstitialAfterTheThirdAnswer() {
		AskDog a = open();
		ask(a, "Will it rain?");
		more(a);
		// Ask more puts back the neutral text, picture and background, clears and re-enables the
		// field and shows ask again.
		assertEquals(a.getString(R.string.normal), text(a));
		assertEquals(R.drawable.ffff, image(a, R.id.main_img));
		assertEquals(R.drawable.bottom_normal, resId(a.findViewById(R.id.l_bottom).getBackground()));
		assertEquals("", ((EditText) a.findViewById(R.id.edit_text)).getText().toString());
		assertTrue(a.findViewById(R.id.edit_text).isEnabled());
		assertEquals(View.VISIBLE, a.findViewById(R.id.ask_b).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.ask_more_r).getVisibility());

		ask(a, "Am I good?");
		more(a);
		ask(a, "Is it late?");
		// After the third answer the rate button appears.
		assertEquals(View.VISIBLE, a.findViewById(R.id.rate_r).getVisibility());
		assertEquals(R.drawable.b_rate, image(a, R.id.rate_r));
		a.findViewById(R.id.ask_more_r).performClick();
		// The reset waits for the interstitial's close callback, which runs only once the main
		// looper is idled.
		assertFalse(a.getString(R.string.normal).equals(text(a)));
		idle();
		assertEquals(a.getString(R.string.normal), text(a));
		assertEquals(View.GONE, a.findViewById(R.id.rate_r).getVisibility());

		for (int answer = 4; answer <= 7; answer++) {
			ask(a, "Is it late?");
			// Of answers four to seven, only the seventh brings the rate button back.
			assertEquals(answer == 7, a.findViewById(R.id.rate_r).getVisibility() == View.VISIBLE);
			more(a);
		}
	}

	@Test
	public void openingWaitsForPreloadAndTheInterstitial() {
		AskDog notPreloaded = Robolectric.buildActivity(AskDog.class).setup().get();
		// Opening AskDog directly, with a_preload still 0, sends the user to Preloader.
		assertEquals(Preloader.class.getName(), startedClass(notPreloaded));

		Preloader preloader = Robolectric.buildActivity(Preloader.class).setup().get();
		AskDog a = Robolectric.buildActivity(AskDog.class, shadowOf(preloader).getNextStartedActivity()).create().get();
		// After create alone the ask button has no image; it gets one only once the posted work
		// runs.
		assertNull(((ImageView) a.findViewById(R.id.ask_b)).getDrawable());
		idle();
		assertEquals(R.drawable.b_ask, image(a, R.id.ask_b));
	}

	@Test
	public void storeButtonsOpenTheStore() {
		AskDog a = open();
		a.findViewById(R.id.apps_gp).performClick();
		Intent apps = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, apps.getAction());
		assertEquals("market://search?q=pub:GoodStoryApps", apps.getDataString());
		a.findViewById(R.id.rate_r).performClick();
		assertEquals("market://details?id=good.storyapps.ask_dog", shadowOf(a).getNextStartedActivity().getDataString());
	}

	@Test
	public void backViewAndBackKeyGoToPreloader() {
		AskDog a = open();
		a.findViewById(R.id.back).performClick();
		assertEquals(Preloader.class.getName(), startedClass(a));
		// A full press of the back key, down then up, also starts Preloader.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(Preloader.class.getName(), startedClass(a));
	}

	@Test
	public void touchOutsideTheFieldHidesTheKeyboard() {
		AskDog a = open();
		EditText field = a.findViewById(R.id.edit_text);
		shadowOf(a).setCurrentFocus(field);
		InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(field, 0);
		int[] at = new int[2];
		field.getLocationOnScreen(at);
		// A touch one pixel inside the field keeps the keyboard open, while one pixel below the
		// field's bottom edge hides it.
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1, at[1] + 1, 0));
		assertTrue(shadowOf(imm).isSoftInputVisible());
		a.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 1, at[1] + field.getHeight() + 1, 0));
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}
}
