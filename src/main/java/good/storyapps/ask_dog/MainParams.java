/*
 * Static flag read by AskDog; while it is 0, AskDog opens Preloader instead.
 */
package good.storyapps.ask_dog;

public class MainParams 
{
	public static int a_preload=0;
	
}
