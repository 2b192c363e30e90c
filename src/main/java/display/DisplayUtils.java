package display;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtils {

    // Converts density-independent pixels to pixels for the context's display.
    public static float dpToPx(float dp, Context context) {
        // The result is unrounded: at density 2.75, 16dp gives 44.0px and 5dp gives 13.75px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
