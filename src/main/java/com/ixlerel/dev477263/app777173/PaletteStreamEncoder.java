/*
 * Writes a zero marker byte, then lets the wrapped encoder write the palette, giving the layout
 * PaletteStreamDecoder checks for; a failed marker write returns false.
 */
package com.ixlerel.dev477263.app777173;

import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;
import java.io.OutputStream;

public class PaletteStreamEncoder implements ResourceEncoder {

    private final ResourceEncoder<Palette> paletteEncoder;

    public PaletteStreamEncoder(ResourceEncoder<Palette> paletteEncoder) {
        this.paletteEncoder = paletteEncoder;
    }

    private boolean encodePalette(Resource<Palette> source, OutputStream os) {
        try {
            // zero byte marks the stream as a cached palette
            os.write(0);
            // The inner encoder's result is passed through; the marker byte is already written
            // even when it returns false.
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
    public final boolean encode(Object source, OutputStream os) {
        return encodePalette((Resource) source, os);
    }
}
