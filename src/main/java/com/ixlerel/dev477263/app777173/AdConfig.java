/*
 * Int codes that InterstitialHelperBase.getState() returns; AdGateTest pins down when the caller's
 * action runs under each non-zero code.
 */
package com.ixlerel.dev477263.app777173;

/**
 * When InterstitialHelperBase runs the caller's action.
 */
public final class AdConfig {
    public static final int none = 0;
    public static final int RUN_ACTION_FIRST = 1;
    public static final int RUN_ACTION_AFTER_SHOW = 2;
    public static final int RUN_ACTION_ON_DISMISS = 3;
    public static final int RUN_ACTION_ON_DISMISS_OR_FAIL = 4;
}
