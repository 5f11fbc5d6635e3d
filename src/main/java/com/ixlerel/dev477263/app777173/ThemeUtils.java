/*
 * Reads the manifest-level theme id from ApplicationInfo; it is 0 when the application element
 * sets none.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Context;

public final class ThemeUtils {
    /**
     * The theme resource that the manifest gives the app.
     */
    public static int getThemeId(Context context) {
        return context.getApplicationInfo().theme;
    }
}
