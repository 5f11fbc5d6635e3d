package com.ixlerel.dev477263.app777173;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Serializes the palette inside a PaletteWrapper, the form that PaletteObjectDecoder reads back.
 */
public class PaletteObjectEncoder implements com.bumptech.glide.load.ResourceEncoder {

    private static boolean writePalette(com.bumptech.glide.load.engine.Resource<android.support.v7.graphics.Palette> source, OutputStream os) {
        android.support.v7.graphics.Palette palette = source.get();
        PaletteWrapper pw = new PaletteWrapper(palette);
        try {
            ObjectOutputStream e = new ObjectOutputStream(os);
            e.writeObject(pw);
            // Pushes buffered object data through to os; os itself is left open.
            e.flush();
            return true;
        } catch (IOException e1) {
            return false;
        }
    }

    @Override
    public final String getId() {
        return PaletteObjectEncoder.class.getSimpleName();
    }

    @Override
    public final boolean encode(Object o, OutputStream os) {
        com.bumptech.glide.load.engine.Resource source = (com.bumptech.glide.load.engine.Resource) o;
        return writePalette(source, os);
    }
}
