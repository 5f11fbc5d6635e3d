package com.ixlerel.dev477263.app777173;

/**
 * Stores and reads palettes by integer index.
 */
public interface PaletteArray {
    android.support.v7.graphics.Palette getPalette(int index);

    void setPalette(int index, android.support.v7.graphics.Palette palette);
}
