/*
 * Custom serialization for a Palette: default serialization skips the transient field, and the
 * private writeObject/readObject pair writes and reads a count followed by pairs of rgb and
 * population.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable carrier of a palette. It writes the palette's swatches as ints, which
 * PaletteObjectDecoder's class filter lets back in, and rebuilds the palette from them on read.
 */
public class PaletteWrapper implements Serializable {
    public transient Palette palette;

    public PaletteWrapper(Palette palette) {
        this.palette = palette;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // A null palette throws NullPointerException here.
        List<Palette.Swatch> swatches = palette.getSwatches();
        // The layout is a count, then rgb and population for each swatch, and readObject must read
        // them in this exact order; two swatches give five ints, which is 20 bytes of data.
        out.writeInt(swatches.size());
        for (Palette.Swatch swatch : swatches) {
            out.writeInt(swatch.getRgb());
            out.writeInt(swatch.getPopulation());
        }
    }

    private void readObject(ObjectInputStream in) throws IOException {
        List<Palette.Swatch> swatches = new ArrayList<>();
        // A zero or negative count leaves the list empty.
        for (int count = in.readInt(); count > 0; count--) {
            swatches.add(new Palette.Swatch(in.readInt(), in.readInt()));
        }
        palette = Palette.from(swatches);
    }
}
