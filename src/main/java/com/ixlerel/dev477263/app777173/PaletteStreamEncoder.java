package com.ixlerel.dev477263.app777173;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the zero marker that PaletteStreamDecoder checks for, then the palette through the
 * wrapped encoder.
 */
public class PaletteStreamEncoder implements com.bumptech.glide.load.f {

    private final com.bumptech.glide.load.f<android.support.v7.d.b> paletteEncoder;

    public PaletteStreamEncoder(com.bumptech.glide.load.f<android.support.v7.d.b> paletteEncoder) {
        this.paletteEncoder = paletteEncoder;
    }

    private boolean encodePalette(com.bumptech.glide.load.b.l<android.support.v7.d.b> source, OutputStream os) {
        try {
            // zero byte marks the stream as a cached palette
            os.write(0);
            return this.paletteEncoder.a(source, os);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String a() {
        return PaletteStreamEncoder.class.getSimpleName();
    }

    @Override
    public final boolean a(Object o, OutputStream os) {
        com.bumptech.glide.load.b.l source = (com.bumptech.glide.load.b.l) o;
        return encodePalette(source, os);
    }
}
