/*
 * Runs a question-and-answer game: the user types a question, the input is lowercased and checked
 * against a per-language list of word fragments, and a random answer number picks the string and
 * drawable resources named i_<n>. Setup waits behind an interstitial ad from the shared Preloader
 * when one is loaded, and the field after records whether closing that ad should run start_func or
 * next_question_func. answer_count cycles through four answers and offers the rate button and an
 * interstitial after the third. One static MediaPlayer plays a sound for each action and is
 * released before each replacement and on destroy.
 */
package good.storyapps.ask_dog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;

public class AskDog extends Activity {
	
	EditText edit_text;
	TextView bottom_text;
	private AdView mAdView;
	ImageView main_img,ask_b,ask_more_r,rate_r;
	LinearLayout l_bottom;

	public static String regex="";
	public static Preloader preloader=new Preloader();
	/**
	 * Static, so one player is shared across AskDog instances; every method releases it before
	 * creating the next sound.
	 */
	public static MediaPlayer mm;
	/**
	 * Forbidden fragments for the current language, filled by check_lang; some_f matches them as
	 * substrings of the input.
	 */
	ArrayList arr=new ArrayList();
	
	String chek_edit="";
	Boolean good_2=false;
	String lang="";
	
	/**
	 * Seeded with the time at construction; drives every answer choice in some_f.
	 */
	Random rnd  = new  Random(System.currentTimeMillis());
	/**
	 * Index n of the i_<n> string and drawable shown by do_game: 0 for blank input, 1 to 7 for a
	 * forbidden word, 8 to 14 for a bad answer and 15 to 22 for a good one.
	 */
	Integer answer=0;
	/**
	 * Counts answers since the last reset: at 3 the rate button appears and the ad offer is made,
	 * and next_question_func clears it at 4.
	 */
	Integer answer_count=0;
	// what to run once the interstitial is closed: 1 = start_func, 2 = next_question_func
	int after=0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ask_dog);

		// A value of 0 hands control to Preloader and skips all setup below, so no views are bound
		// and no listener is set in that case.
		if (MainParams.a_preload==0) {
			startActivity(new Intent(this,Preloader.class));
		}
		else
		{
		 
		 // The listener is set on the shared interstitial, so the game continues here after
		 // show(), and after selects the step the ad delayed.
		 preloader.mInterstitialAd.setAdListener(new AdListener() {
	    		   
	            public void onAdClosed() {
	              
	            	preloader.startGame();
			         switch (after) {
			         case 1:
			        	 start_func();
			        	 break;
			         case 2:
			        	 next_question_func();
			        	 break;
			         default:
			        	 break;
			         }
	            		   
	            }
	         });
		 
		 // When an ad is ready, start_func is deferred until the ad closes; otherwise views are
		 // bound at once.
		 if (preloader.mInterstitialAd != null && preloader.mInterstitialAd.isLoaded()) {
			 preloader.mInterstitialAd.show();
			 after=1;
	        }
	    else
	    	{
	        start_func();
	    	}
		 
		 mAdView = findViewById(R.id.adView);
		 mAdView.setAdListener(new ToastAdListener(this));			
		 AdRequest adRequest = new AdRequest.Builder().build();			
		 mAdView.loadAd(adRequest);
		 
	} 
		

	}
	private void start_func() 
	{
		edit_text=findViewById(R.id.edit_text);
		bottom_text=findViewById(R.id.bottom_text);
		l_bottom=findViewById(R.id.l_bottom);
		ask_b=findViewById(R.id.ask_b);
		ask_more_r=findViewById(R.id.ask_more_r);
		rate_r=findViewById(R.id.rate_r);
		main_img=findViewById(R.id.main_img);
		
		
		// Two-step lookup: the string named ask_b holds a drawable name, which lets each
		// language's strings pick its own button image.
		ask_b.setImageResource
		(getResources().getIdentifier(getString(getResources().getIdentifier("ask_b", "string",getPackageName())), "drawable",getPackageName()));
		
		// The lang string must be a decimal number, or Integer.valueOf throws
		// NumberFormatException; 1 and 2 select word lists, and any other value leaves arr empty.
		lang=getString(getResources().getIdentifier("lang", "string",getPackageName()));
		
		check_lang(Integer.valueOf(lang));
		
		
	}
	private void check_lang(Integer lang) 
	{
		
		// Appends to arr, so each call adds the whole list again; start_func calls it once for
		// each screen setup.
		switch (lang) {
		case 1:
			arr.add("водк");
			arr.add("пиво");
			arr.add("пива");
			arr.add("бухат");
			arr.add("бухн");
			arr.add("сосат");
			arr.add("соснут");
			arr.add("дроч");
			
			arr.add("сигаре");
			arr.add("наркот");
			arr.add("кокаин");
			
			arr.add("бляд");
			arr.add("ебат");
			arr.add("пизд");
			arr.add("ебан");
			arr.add("уёба");
			arr.add("ебал");
			arr.add("убит");
			arr.add("спалит");
			arr.add("ограб");
			arr.add("украст");
			
			arr.add("пизд");
			arr.add("хуй");
			arr.add("хую");
			arr.add("хуе");
			arr.add("хуя");
			arr.add("хер");
			arr.add("скот");
			arr.add("гондо");
			arr.add("самогон");
			arr.add("курит");
			arr.add("гомн");
			arr.add("говн");
			arr.add("дерьм");
			arr.add("мастурб");
			arr.add("секс");
			arr.add("гнид");
			arr.add("удари");
			arr.add("манд");
			arr.add("вагин");
			arr.add("лизат");
			arr.add("плюнут");
			arr.add("анус");
			arr.add("анал");
			arr.add("клитор");
			arr.add("писю");
			arr.add("залуп");
			arr.add("пистол");
			arr.add("застре");
			arr.add("зарез");
			arr.add("нож");
			arr.add("целк");
			arr.add("минет");
			arr.add("порно");
			arr.add("нигер");
			arr.add("негр");
			arr.add("ломат");
			arr.add("\u0435\u0431\u043b\u043e");
			arr.add("срак");
			arr.add("мудак");
			arr.add("выброс");
			arr.add("гее");
			arr.add("гее");
			arr.add("пидор");
			arr.add("пидар");
			arr.add("хули");
			arr.add("сука");
			arr.add("суку");
			arr.add("суки");
			arr.add("шлюх");
			arr.add("шлюш");
			arr.add("срат");
			arr.add("ссат");
			
			break;
			
		case 2:
			arr.add("fuck");
			arr.add("dick");
			arr.add("condom");
			arr.add("fart");
			arr.add("shit");
			arr.add("ugly");
			arr.add("damn");
			arr.add("blow job");
			arr.add("blowjob");
			arr.add("ass");
			arr.add("bitch");
			arr.add("shut");
			arr.add("shat");
			arr.add("shoot");
			arr.add("dead");
			arr.add("die");
			arr.add("cunt");
			arr.add("porno");
			arr.add("nigga");
			arr.add("whore");
			arr.add("degenerate");
			arr.add("loser");
			arr.add("faggot");
			arr.add("pussy");
			arr.add("stupid");
			arr.add("drunk");
			arr.add("vagina");
			arr.add("anus");
			arr.add("slut");
			arr.add("jerk");
			arr.add("idiot");
			arr.add("drugs");
			arr.add("cocaine");
			arr.add("kill");
			arr.add("murder");
			arr.add("gun");
			arr.add("break");
		default:
			break;
		}
		
		
		
		
		
	}
	private void set_ads() 
	{
		
		
		preloader.showInterstitial();
	
	}

	/**
	 * Handles the ask tap: plays the tap sound, then picks answer and calls do_game. Input shorter
	 * than two characters only shows the min2 prompt and leaves the field enabled.
	 */
	public void some_f(View v)
	{
		
		 if (mm!=null)
			{
				mm.release();
			}
		 mm=MediaPlayer.create(this, R.raw.top);
		 mm.start();
		
		
		chek_edit=(edit_text.getText().toString()).toLowerCase();
		
		if (chek_edit.length()<2) {
			
			bottom_text.setText(getString(getResources().getIdentifier("min2", "string", getPackageName())));
		}
		else 
		{
			edit_text.setEnabled(false);
			
			// Input of exactly two, three or four spaces gets answer 0 and the bad background,
			// without checking the word list.
			if (chek_edit.equals("  ")||chek_edit.equals("   ")||chek_edit.equals("    ")) 
			{
				answer=0;
				
				if (mm!=null)
				{
					mm.release();
				}
			 mm=MediaPlayer.create(this, R.raw.wrong);
			 mm.start();
			 l_bottom.setBackgroundResource
				(getResources().getIdentifier("bottom_bad", "drawable",getPackageName()));
		 
				do_game();
			}
			else
			{
			
			
			// Substring check, so a fragment also matches inside a longer word, e.g. "gun" inside
			// "begun". With an empty arr the body never runs and no answer is shown.
			for (int i = 0; i < arr.size(); i++) 
			{
				if (chek_edit.contains(""+arr.get(i))) 
				{
					
					// nextInt(7) gives 0 to 6, so a forbidden word yields answers 1 to 7.
					answer=rnd.nextInt(7)+1;
					
					 if (mm!=null)
						{
							mm.release();
						}
					 mm=MediaPlayer.create(this, R.raw.wrong);
					 mm.start();
					 l_bottom.setBackgroundResource
						(getResources().getIdentifier("bottom_bad", "drawable",getPackageName()));
				 
						do_game();
					
					// leaves the loop
					i=100;
					
				}
				
				else if (i==(arr.size()-1)) 
				{
					// Reached only at the last element with no match so far, so the random verdict
					// is drawn once per question.
					answer=rnd.nextInt(4)+1;
					
					// Cases 1 and 3 fall through to the bad branch and 2 and 4 to the good one, an
					// even split; e.g. a draw of 3 then nextInt(7)+8 gives 8 to 14, while a draw
					// of 2 then nextInt(8)+15 gives 15 to 22.
					switch (answer) {
					case 1:
					
					case 3:
						answer=rnd.nextInt(7)+8;
						
						 if (mm!=null)
							{
								mm.release();
							}
						 mm=MediaPlayer.create(this, R.raw.wrong);
						 mm.start();
						 l_bottom.setBackgroundResource
							(getResources().getIdentifier("bottom_bad", "drawable",getPackageName()));
					 
							do_game();
						break;
						
					case 2:
						
					case 4:
						answer=rnd.nextInt(8)+15;
						
						 if (mm!=null)
							{
								mm.release();
							}
							mm=MediaPlayer.create(this, R.raw.win);
						 mm.start();
						l_bottom.setBackgroundResource
						(getResources().getIdentifier("bottom_good", "drawable",getPackageName()));
						
					 
						do_game();
						break;

					default:
						break;
					}
			
			
				}
			} 	
		 
		}
		}
		
	}
	/**
	 * Shows the result for answer. Text and image come from resources named i_<answer>, so each
	 * value from 0 to 22 needs a string of that name, or getIdentifier returns 0 and getString
	 * throws Resources.NotFoundException.
	 */
	private void do_game() 
	{
		answer_count++;
		ask_b.setVisibility(View.GONE);
		bottom_text.setText(getString(getResources().getIdentifier("i_"+answer, "string", getPackageName())));
		main_img.setImageResource(getResources().getIdentifier("i_"+answer, "drawable",getPackageName()));
		ask_more_r.setImageResource
		(getResources().getIdentifier(getString(getResources().getIdentifier("ask_more_b", "string",getPackageName())), "drawable",getPackageName()));
		ask_more_r.setVisibility(View.VISIBLE);
		 // True only on the third answer of each cycle, which is also when some_f_rst offers the
		 // interstitial.
		 if (answer_count==3)
		 {
		 rate_r.setImageResource
			(getResources().getIdentifier(getString(getResources().getIdentifier("rate_b", "string",getPackageName())), "drawable",getPackageName()));
		 rate_r.setVisibility(View.VISIBLE);
		 }
		
	}
	/**
	 * Ask-more tap: on the third answer a loaded interstitial is shown, and next_question_func
	 * waits for onAdClosed through after = 2.
	 */
	public void some_f_rst(View v) 
	{
		if (answer_count==3)
		 {
			if (preloader.mInterstitialAd != null && preloader.mInterstitialAd.isLoaded()) {
				 preloader.mInterstitialAd.show();
				 after=2;
		        }
		    else
		    	{
		    	next_question_func();
		    	}
		 }
		else 
			next_question_func();
			
	}
	private void next_question_func() 
	{
		rate_r.setVisibility(View.GONE);
		
		if (mm!=null)
		{
		mm.release();
		}
		 mm=MediaPlayer.create(this, R.raw.top);
		 mm.start();
		 
		l_bottom.setBackgroundResource
		(getResources().getIdentifier("bottom_normal", "drawable",getPackageName()));
		 ask_more_r.setVisibility(View.GONE); 
		// Trace: answers bring the count to 1, 2, 3 and 4, and it is cleared only here at 4, so
		// the next question starts a new cycle of four.
		if (answer_count==4) 
		{
			answer_count=0;
		}
		ask_b.setVisibility(View.VISIBLE);
		edit_text.setText("");
		edit_text.setEnabled(true);
		bottom_text.setText(getString(getResources().getIdentifier("normal", "string", getPackageName())));
		main_img.setImageResource(getResources().getIdentifier("ffff", "drawable",getPackageName()));
		
	}
	
	/**
	 * Hides the soft keyboard when a touch lifts or moves outside the focused EditText, then
	 * always passes the event on.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
	    View v = getCurrentFocus();
	    if (v != null &&
	            (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
	            v instanceof EditText &&
	            !v.getClass().getName().startsWith("android.webkit.")) {
	        int scrcoords[] = new int[2];
	        v.getLocationOnScreen(scrcoords);
	        // Converts the raw screen point to the view's parent coordinates: e.g. a view with
	        // left 20 at screen x 100 and a raw x of 90 gives 90 + 20 - 100 = 10, which is left of
	        // 20, so the keyboard hides.
	        float x = ev.getRawX() + v.getLeft() - scrcoords[0];
	        float y = ev.getRawY() + v.getTop() - scrcoords[1];
	        if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
	            hideKeyboard(this);
	    }
	    return super.dispatchTouchEvent(ev);
	}
	public static void hideKeyboard(Activity activity) 
	{
	    // Any null in the chain skips hiding; the decor view's token covers whichever view holds
	    // focus.
	    if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null) {
	        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	    }
	}

	public void go_gp(View v) 
	{
		Intent   store_intent = new Intent();
		 if (mm!=null)
			{
				mm.release();
			}
		 mm=MediaPlayer.create(this, R.raw.top);
		 mm.start();
		// Only the store-search and rate buttons set a target URI; market: links need a store app
		// to handle them.
		switch (v.getId()) {
		case R.id.apps_gp:
		 store_intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("market://search?q=pub:GoodStoryApps"));             
		 break;
		 
		 
		 
		 case R.id.rate_r:
		 store_intent = new Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id=good.storyapps.ask_dog"));             
		 break;
		 
		 }
		
		 try {
			 startActivity(store_intent);
		 } catch (ActivityNotFoundException e) {
			 // no app store on this device: the tap does nothing
		 }
	
	}
	/**
	 * Both back paths open Preloader instead of finishing this activity.
	 */
	public void back(View v) 
	{
		startActivity(new Intent(this,Preloader.class));
	}
	public void onBackPressed() 
	{
		 
		startActivity(new Intent(this,Preloader.class));
		
		
	}
	@Override
	protected void onDestroy() 
	{
		// Nulling the static player tells any later instance that there is nothing to release.
		if (mm!=null)
		{
			mm.release();
			mm=null;
		}
		super.onDestroy();
	}
}
