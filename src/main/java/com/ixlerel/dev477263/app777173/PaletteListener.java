/*
 * Palette-ready callback in two forms: palette alone, or with its view and adapter position.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;
import android.view.View;

public interface PaletteListener {
    void onPaletteReady(Palette palette);

    void onPaletteReady(Palette palette, View view, int adapterPosition);
}
