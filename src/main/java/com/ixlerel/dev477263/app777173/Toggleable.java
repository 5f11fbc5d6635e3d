/*
 * Exposes a single enabled-or-not flag through isEnabled.
 */
package com.ixlerel.dev477263.app777173;

public interface Toggleable {
    boolean isEnabled();
}
