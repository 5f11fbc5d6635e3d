/*
 * Fixed-capacity array of Palette slots, allocated on the first in-range write. size tracks one
 * past the highest index ever given a non-null palette. Reads at or past size return null, and
 * writes outside 0 to capacity-1 are dropped.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;

import java.util.Arrays;

public final class SparsePaletteArray implements PaletteArray {
    private int capacity;
    int size;
    /**
     * Null until the first accepted setPalette; a PalettePool reset clears the slots but keeps the
     * array.
     */
    Palette[] palettes;

    public SparsePaletteArray() {
        this(10);
    }

    public SparsePaletteArray(int capacity) {
        this.capacity = capacity;
    }

    @Override
    public final Palette getPalette(int index) {
        if (index >= 0 && index < this.size && this.palettes != null) {
            return this.palettes[index];
        }
        return null;
    }

    @Override
    public final void setPalette(int index, Palette palette) {
        if (index >= 0 && index < this.capacity) {
            if (this.palettes == null) {
                this.palettes = new Palette[this.capacity];
            }
            this.palettes[index] = palette;
            // size only grows: with capacity 10, setPalette(3, p) makes size 4, setPalette(3,
            // null) leaves it at 4, and setPalette(10, p) is ignored.
            if (palette != null && index >= this.size) {
                this.size = index + 1;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }
        SparsePaletteArray other = (SparsePaletteArray) obj;
        // Capacity is not compared; a never-written instance with a null array differs from one
        // whose allocated array is all null.
        if (!EqualsUtil.areEqual(this.size, other.size)) {
            return false;
        }
        return Arrays.equals(this.palettes, other.palettes);
    }

    @Override
    public final int hashCode() {
        return HashCodeUtil.hash(HashCodeUtil.hash(23, this.size), this.palettes);
    }

    @Override
    public final String toString() {
        String result = getClass().getName() + "{";
        // Lists slots 0 to size-1 as index:value after the class name, for example {0:null,
        // 1:...}.
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                result = result + ", ";
            }
            if (this.palettes[i] == null) {
                result = result + i + ":null";
            } else {
                result = result + i + ":" + this.palettes[i].toString();
            }
        }
        return result + "}";
    }
}
