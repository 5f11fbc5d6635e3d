package com.ixlerel.dev477263.app777173;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes the zero marker that PaletteStreamDecoder checks for, then the palette through the
 * wrapped encoder.
 */
public class PaletteStreamEncoder implements com.bumptech.glide.load.ResourceEncoder {

    private final com.bumptech.glide.load.ResourceEncoder<android.support.v7.graphics.Palette> paletteEncoder;

    public PaletteStreamEncoder(com.bumptech.glide.load.ResourceEncoder<android.support.v7.graphics.Palette> paletteEncoder) {
        this.paletteEncoder = paletteEncoder;
    }

    private boolean encodePalette(com.bumptech.glide.load.engine.Resource<android.support.v7.graphics.Palette> source, OutputStream os) {
        try {
            // zero byte marks the stream as a cached palette
            os.write(0);
            return this.paletteEncoder.encode(source, os);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final String getId() {
        return PaletteStreamEncoder.class.getSimpleName();
    }

    @Override
    public final boolean encode(Object o, OutputStream os) {
        com.bumptech.glide.load.engine.Resource source = (com.bumptech.glide.load.engine.Resource) o;
        return encodePalette(source, os);
    }
}
