/*
 * Static Target constants for PaletteStreamDecoder; the last two are built here, with lightness
 * bounds on the 0 to 1 scale.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Target;

/**
 * The eight swatches that PaletteStreamDecoder picks: the six standard ones, then the lightest and
 * darkest of any saturation.
 */
final class PaletteTargets {
    static final Target firstTarget = Target.VIBRANT;
    static final Target secondTarget = Target.LIGHT_VIBRANT;
    static final Target thirdTarget = Target.DARK_VIBRANT;
    static final Target fourthTarget = Target.MUTED;
    static final Target fifthTarget = Target.LIGHT_MUTED;
    static final Target sixthTarget = Target.DARK_MUTED;
    /**
     * Accepts lightness of 0.55 and up and scores nearest 0.74; with the 0.45 cap of eighthTarget,
     * the two ranges never overlap.
     */
    static final Target seventhTarget = new Target.Builder().setMinimumLightness(0.55f).setTargetLightness(0.74f).build();
    static final Target eighthTarget = new Target.Builder().setTargetLightness(0.26f).setMaximumLightness(0.45f).build();
}
