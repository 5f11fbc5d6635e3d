package com.ixlerel.dev477263.app777173;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.c_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Decodes a stream that is either a cached palette, marked by a leading zero byte, or image data
 * from which a palette is generated.
 */
public class PaletteStreamDecoder implements com.bumptech.glide.load.e {
    private final com.bumptech.glide.load.e<InputStream, android.support.v7.d.b> paletteDecoder;
    private final com.bumptech.glide.load.e<InputStream, Bitmap> bitmapDecoder;

    public PaletteStreamDecoder(com.bumptech.glide.load.e<InputStream, android.support.v7.d.b> paletteDecoder,
                                com.bumptech.glide.load.e<InputStream, Bitmap> bitmapDecoder) {
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private com.bumptech.glide.load.b.l<android.support.v7.d.b> decodeStream(InputStream source, int width, int height) throws IOException {
        InputStream wrapper = source;
        // Peeking needs mark/reset; BufferedInputStream supplies it when the source does not.
        if (!wrapper.markSupported()) {
            wrapper = new BufferedInputStream(source);
        }
        boolean isPalette;
        if (!wrapper.markSupported()) {
            throw new IllegalArgumentException("Cannot peek");
        }
        // a leading zero byte marks a cached palette, anything else is image data
        wrapper.mark(1);
        isPalette = wrapper.read() == 0;
        wrapper.reset();
        if (isPalette) {
            // Consumes the marker byte so the palette decoder starts at the payload.
            if (wrapper.read() == 0) {
                return this.paletteDecoder.a(wrapper, width, height);
            }
            throw new IOException("Cannot read palette magic.");
        }

        // The bitmap is released in finally, whether palette generation succeeds or throws.
        com.bumptech.glide.load.b.l<Bitmap> bitmapResource = this.bitmapDecoder.a(wrapper, width, height);
        try {
            // Generates the palette against the eight PaletteTargets.
            android.support.v7.d.b palette = new android.support.v7.d.b.a(bitmapResource.a()).a()
                    .a(PaletteTargets.firstTarget).a(PaletteTargets.secondTarget).a(PaletteTargets.thirdTarget)
                    .a(PaletteTargets.fourthTarget).a(PaletteTargets.fifthTarget).a(PaletteTargets.sixthTarget)
                    .a(PaletteTargets.seventhTarget).a(PaletteTargets.eighthTarget).b();
            // A second build runs only when the first result's list is empty; it clears
            // paletteBuilder.a before building.
            if (Collections.unmodifiableList(palette.a).isEmpty()) {
                android.support.v7.d.b.a paletteBuilder = new android.support.v7.d.b.a(bitmapResource.a()).a()
                        .a(PaletteTargets.firstTarget).a(PaletteTargets.secondTarget).a(PaletteTargets.thirdTarget)
                        .a(PaletteTargets.fourthTarget).a(PaletteTargets.fifthTarget).a(PaletteTargets.sixthTarget)
                        .a(PaletteTargets.seventhTarget).a(PaletteTargets.eighthTarget);
                paletteBuilder.a.clear();
                palette = paletteBuilder.b();
            }
            c_2<android.support.v7.d.b> resource = new c_2<>(palette);
            return resource;
        } finally {
            bitmapResource.c();
        }
    }

    @Override
    public final com.bumptech.glide.load.b.l a(Object o, int i, int i1) throws IOException {
        InputStream source = (InputStream) o;
        return decodeStream(source, i, i1);
    }

    @Override
    public final String a() {
        return PaletteStreamDecoder.class.getSimpleName();
    }
}
