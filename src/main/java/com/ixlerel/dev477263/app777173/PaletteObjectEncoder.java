package com.ixlerel.dev477263.app777173;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Serializes the palette inside a PaletteWrapper, the form that PaletteObjectDecoder reads back.
 */
public class PaletteObjectEncoder implements com.bumptech.glide.load.f {

    private static boolean writePalette(com.bumptech.glide.load.b.l<android.support.v7.d.b> source, OutputStream os) {
        android.support.v7.d.b palette = source.a();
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
    public final String a() {
        return PaletteObjectEncoder.class.getSimpleName();
    }

    @Override
    public final boolean a(Object o, OutputStream os) {
        com.bumptech.glide.load.b.l source = (com.bumptech.glide.load.b.l) o;
        return writePalette(source, os);
    }
}
