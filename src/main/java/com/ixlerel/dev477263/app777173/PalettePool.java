package com.ixlerel.dev477263.app777173;

import android.support.v7.widget.RecyclerView;

/**
 * Pool of SparsePaletteArray instances, each created with a capacity of poolSize.
 */
public final class PalettePool extends ObjectPool {
    private int poolSize;
    public RecyclerView.AdapterDataObserver observer;

    public PalettePool(int poolSize) {
        this.poolSize = poolSize;
    }

    @Override
    protected final Object[] newArray(int size) {
        return new SparsePaletteArray[size];
    }

    @Override
    protected final Object createInstance() {
        return new SparsePaletteArray(this.poolSize);
    }

    @Override
    protected final void resetInstance(Object instance) {
        // Nulls slots from the top down until size is 0, keeping the allocated array so it can be
        // reused.
        SparsePaletteArray sparsePaletteArray = (SparsePaletteArray) instance;
        if (sparsePaletteArray.palettes != null) {
            while (sparsePaletteArray.size > 0) {
                sparsePaletteArray.palettes[sparsePaletteArray.size - 1] = null;
                sparsePaletteArray.size--;
            }
        }
    }
}
