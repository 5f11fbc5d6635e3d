/*
 * Indexed get and set of Palette objects by integer position.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;

public interface PaletteArray {
    Palette getPalette(int index);

    void setPalette(int index, Palette palette);
}
