/*
 * Answers every AdHelperBase hook with a disabled result: ads off, layout id 0, loadAdInto
 * returning false without touching its arguments, and the ad view never reported visible.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NoOpBannerAdHelper extends AdHelperBase {
    @Override
    protected final boolean isAdEnabled() {
        return false;
    }

    @Override
    protected final int getAdLayoutId() {
        return 0;
    }

    @Override
    public final boolean loadAdInto(Activity activity, ViewGroup nativeAdWrapper, int excludedId) {
        return false;
    }

    @Override
    protected final boolean isAdViewVisible(Activity activity, View adView) {
        return false;
    }
}
