package com.ixlerel.dev477263.app777173;

import android.app.Activity;

/**
 * Interstitials stay off: nothing counts as loaded or loading, resetAd does nothing, and
 * shouldShowAd never allows showing.
 */
public final class NoOpInterstitialHelper extends InterstitialHelperBase {
    @Override
    protected final boolean isInterstitialEnabled() {
        return false;
    }

    @Override
    protected final int getAdPlacement() {
        return AdConfig.none;
    }

    @Override
    protected final boolean isAdLoaded() {
        return false;
    }

    @Override
    protected final boolean isAdLoading() {
        return false;
    }

    @Override
    protected final void resetAd() {
    }

    @Override
    protected final boolean shouldShowAd(Activity activity) {
        return false;
    }
}
