/*
 * Writes a Palette wrapped in PaletteWrapper using Java serialization, the format
 * PaletteObjectDecoder reads; failures come back as false rather than as an exception.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class PaletteObjectEncoder implements ResourceEncoder {

    private static boolean writePalette(Resource<Palette> source, OutputStream os) {
        try {
            ObjectOutputStream out = new ObjectOutputStream(os);
            out.writeObject(new PaletteWrapper(source.get()));
            // Pushes the object stream's buffered bytes into os without closing it; os stays owned
            // by the caller.
            out.flush();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String getId() {
        return PaletteObjectEncoder.class.getSimpleName();
    }

    @Override
    public final boolean encode(Object source, OutputStream os) {
        return writePalette((Resource) source, os);
    }
}
