/*
 * Static holder of one interstitial helper and one banner helper, with loadAd and
 * onInterstitialFinished as thin forwards to them.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Holds the app's ad helpers. Ads are off: the NoOp helpers show none.
 */
public final class AdLoader {
    /**
     * Package-private so that IntentUtils.openEntry can route Activity starts through it and
     * AdGateTest can call show on it.
     */
    static final InterstitialHelperBase interstitialHelper = new NoOpInterstitialHelper();
    private static final AdHelperBase bannerHelper = new NoOpBannerAdHelper();

    /**
     * Puts the content ad into the layout through the banner helper.
     */
    public static void loadAd(Activity activity, ViewGroup layout, AdPlacement.Type type) {
        // The placement type is not read, and the helper's boolean result is dropped.
        bannerHelper.loadAdInto(activity, layout, 0);
    }

    /**
     * Called whenever an interstitial is done with; loads the next one.
     */
    public static void onInterstitialFinished() {
        interstitialHelper.load();
    }
}
