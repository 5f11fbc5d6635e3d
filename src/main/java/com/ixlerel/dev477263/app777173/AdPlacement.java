/*
 * Placement kinds for AdLoader.loadAd, which takes one but does not read it.
 */
package com.ixlerel.dev477263.app777173;

public final class AdPlacement {
    public enum Type {
        CONTENT
    }
}
