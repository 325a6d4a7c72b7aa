/*
 * Draws each button's label as white, centred, anti-aliased text on top of the drawn image, so the
 * label comes from the view's description rather than from the bitmap.
 */
package good.storyapps.ask_dog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

// A button's ImageView that writes its contentDescription over its image, as the images are plain shapes
public class WordImageView extends ImageView {

	Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG);

	public WordImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		// 16sp becomes pixels through the display metrics, so the label grows with the device's
		// density and the user's font scale.
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
	}
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Views with no image or no description draw only what ImageView drew.
		if (getDrawable()!=null && getContentDescription()!=null) {
			// ascent is negative and descent positive, so this baseline centres the glyph box
			// vertically: for height 100, ascent -15 and descent 4 it gives (100+15-4)/2 = 55.5.
			canvas.drawText(getContentDescription().toString(), getWidth()/2f, (getHeight()-paint.ascent()-paint.descent())/2f, paint);
		}
	}
}
