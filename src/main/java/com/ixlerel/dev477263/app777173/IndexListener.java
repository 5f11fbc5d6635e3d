/*
 * Callback that receives the new int index each time it changes.
 */
package com.ixlerel.dev477263.app777173;

public interface IndexListener {
    void onIndexChanged(int index);
}
