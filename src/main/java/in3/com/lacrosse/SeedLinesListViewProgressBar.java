/*
 * A ListView that, whenever its item count changes, sets its own height to fit every row at count
 * × (first visible row's height + 15) pixels. For example, 4 rows of 60 px give 300 px, and a
 * count of 0 gives 0.
 */
package in3.com.lacrosse;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;

public class SeedLinesListViewProgressBar extends ListView {
    private ViewGroup.LayoutParams params;
    private int old_count = 0;

    public SeedLinesListViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getCount() != old_count) {
            old_count = getCount();
            params = getLayoutParams();
            params.height = getCount() * (old_count > 0 ? (getChildAt(0)).getHeight() + 15 : 0);
            setLayoutParams(params);
        }

        super.onDraw(canvas);
    }
}
