/*
 * Loads the app's two bundled asset fonts as Typefaces from the stored context; each call creates
 * a new Typeface from the asset file.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.graphics.Typeface;

public class Utilities {

    Context context;

    Utilities(Context context) {
        this.context = context;
    }

    Typeface regularFont() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/PTN57F.ttf");
    }

    Typeface boldFont() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/PTN77F.ttf");
    }

}
