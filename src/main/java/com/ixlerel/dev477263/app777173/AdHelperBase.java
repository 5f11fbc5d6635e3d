/*
 * Abstract contract of an ad helper: loadAdInto is asked to fill the given wrapper and reports a
 * boolean, and AdLoader always passes 0 as excludedId.
 */
package com.ixlerel.dev477263.app777173;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the banner, native and reward ad helpers.
 */
public abstract class AdHelperBase {
    protected abstract boolean isAdEnabled();

    protected abstract int getAdLayoutId();

    public abstract boolean loadAdInto(Activity activity, ViewGroup nativeAdWrapper, int excludedId);

    protected abstract boolean isAdViewVisible(Activity activity, View adView);
}
