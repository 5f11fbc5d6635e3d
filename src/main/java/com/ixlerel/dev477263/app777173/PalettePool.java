/*
 * Supplies the ObjectPool hooks for SparsePaletteArray: a typed array, a factory that uses the
 * stored capacity, and a reset before reuse.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.widget.RecyclerView;

/**
 * Pool of SparsePaletteArray instances, each created with a capacity of paletteCapacity.
 */
public final class PalettePool extends ObjectPool {
    private int paletteCapacity;
    public RecyclerView.AdapterDataObserver observer;

    public PalettePool(int paletteCapacity) {
        this.paletteCapacity = paletteCapacity;
    }

    @Override
    protected final Object[] newArray(int size) {
        return new SparsePaletteArray[size];
    }

    @Override
    protected final Object createInstance() {
        return new SparsePaletteArray(this.paletteCapacity);
    }

    @Override
    protected final void resetInstance(Object instance) {
        SparsePaletteArray sparsePaletteArray = (SparsePaletteArray) instance;
        if (sparsePaletteArray.palettes != null) {
            // Nulls slots from size-1 down to 0 and ends with size 0, keeping the array allocated.
            // Every non-null slot lies below size, so this clears them all.
            while (sparsePaletteArray.size > 0) {
                sparsePaletteArray.palettes[sparsePaletteArray.size - 1] = null;
                sparsePaletteArray.size--;
            }
        }
    }
}
