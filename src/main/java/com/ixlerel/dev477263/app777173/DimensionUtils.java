/*
 * Converts dp to pixels for the display of a context.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Context;

public final class DimensionUtils {
    /**
     * Density-independent pixels to pixels of this display, rounded.
     */
    public static int dpToPx(Context context, float dp) {
        // At density 1.5, 7 dp is 10.5, which rounds to 11.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
