package com.ixlerel.dev477263.app777173;

import android.app.Activity;

/**
 * Interstitials stay off: nothing counts as loaded or suppressed, load does nothing, and
 * showInterstitial never shows.
 */
public final class NoOpInterstitialHelper extends InterstitialHelperBase {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final int getState() {
        return AdConfig.none;
    }

    @Override
    protected final boolean isLoaded() {
        return false;
    }

    @Override
    protected final boolean isSuppressed() {
        return false;
    }

    @Override
    protected final void load() {
    }

    @Override
    protected final boolean showInterstitial(Activity activity) {
        return false;
    }
}
