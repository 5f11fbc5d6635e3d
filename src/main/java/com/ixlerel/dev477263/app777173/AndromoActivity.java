/*
 * Abstract AppCompat screen base: subclasses answer the layout, toolbar, parent and analytics
 * questions through the abstract hooks, and onCreate calls them in a fixed order. MaterialChecker
 * reads the theme set for the whole application, not the activity's own.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate sets the layout through the setContentView() hook and shows
 * the up arrow when isParentReachable(); the manifest names the parent that up returns to.
 */
public abstract class AndromoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hook runs before getSupportActionBar(), so a bar that the subclass sets up while
        // laying out is the one that gets the up arrow.
        setContentView();
        ActionBar actionBar = getSupportActionBar();
        // Null when the theme has no action bar; then no arrow is set.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isParentReachable());
        }
    }

    /**
     * Shows the title in the action bar when the screen has one.
     */
    protected void setToolbarTitle(int titleId) {
        ActionBar actionBar = getSupportActionBar();
        // Both must hold; with the toolbar disabled the title is left as it was.
        if (isToolbarEnabled() && actionBar != null) {
            actionBar.setTitle(titleId);
        }
    }

    /**
     * Hook for ads that load after the screen is up; the base loads none.
     */
    public void onDelayedAdLoad() {
    }

    protected abstract void setContentView();

    protected abstract boolean getHandleCustomWindowColor();

    protected abstract String getActivityTitleForAnalytics();

    protected abstract String getActivityTypeForAnalytics();

    protected abstract boolean isToolbarEnabled();

    public abstract String[] getParentClassNamesArray();

    protected abstract boolean isParentReachable();

    protected abstract boolean isDetailActivity();

    /**
     * Tells whether the app's theme is the one of the given name.
     */
    public static class MaterialChecker {
        public boolean isThemeSelected(Activity activity, String themeName) {
            // getThemeId gives 0 when the manifest sets no theme, and getResourceEntryName throws
            // Resources.NotFoundException for 0; a null themeName throws NullPointerException.
            return themeName.equalsIgnoreCase(activity.getResources().getResourceEntryName(ThemeUtils.getThemeId(activity)));
        }
    }
}
