/*
 * Converts a size in dp to whole pixels using the display metrics of the given resources, dropping
 * any fraction.
 */
package com.asksira.dropdownview;

import android.content.res.Resources;
import android.util.TypedValue;

public class LayoutUtils {

    public static int pixelFromDp(Resources resources, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }

}
