package com.ixlerel.dev477263.app777173;

import android.view.View;

public interface PaletteListener {
    void onPaletteReady(android.support.v7.graphics.Palette palette);

    /**
     * Overload that also passes the view and its adapter position.
     */
    void onPaletteReady(android.support.v7.graphics.Palette palette, View view, int adapterPosition);
}
