package com.ixlerel.dev477263.app777173;

import android.graphics.Bitmap;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Decodes a stream that is either a cached palette, marked by a leading zero byte, or image data
 * from which a palette is generated.
 */
public class PaletteStreamDecoder implements com.bumptech.glide.load.ResourceDecoder {
    private final com.bumptech.glide.load.ResourceDecoder<InputStream, android.support.v7.graphics.Palette> paletteDecoder;
    private final com.bumptech.glide.load.ResourceDecoder<InputStream, Bitmap> bitmapDecoder;

    public PaletteStreamDecoder(com.bumptech.glide.load.ResourceDecoder<InputStream, android.support.v7.graphics.Palette> paletteDecoder,
                                com.bumptech.glide.load.ResourceDecoder<InputStream, Bitmap> bitmapDecoder) {
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private com.bumptech.glide.load.engine.Resource<android.support.v7.graphics.Palette> decodeStream(InputStream source, int width, int height) throws IOException {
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
                return this.paletteDecoder.decode(wrapper, width, height);
            }
            throw new IOException("Cannot read palette magic.");
        }

        // The bitmap is released in finally, whether palette generation succeeds or throws.
        com.bumptech.glide.load.engine.Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(wrapper, width, height);
        try {
            // Generates the palette against the eight PaletteTargets.
            android.support.v7.graphics.Palette palette = new android.support.v7.graphics.Palette.Builder(bitmapResource.get()).clearTargets()
                    .addTarget(PaletteTargets.firstTarget).addTarget(PaletteTargets.secondTarget).addTarget(PaletteTargets.thirdTarget)
                    .addTarget(PaletteTargets.fourthTarget).addTarget(PaletteTargets.fifthTarget).addTarget(PaletteTargets.sixthTarget)
                    .addTarget(PaletteTargets.seventhTarget).addTarget(PaletteTargets.eighthTarget).generate();
            // A second build runs only when the first result's list is empty; it clears
            // its filters before building.
            if (Collections.unmodifiableList(palette.getSwatches()).isEmpty()) {
                android.support.v7.graphics.Palette.Builder paletteBuilder = new android.support.v7.graphics.Palette.Builder(bitmapResource.get()).clearTargets()
                        .addTarget(PaletteTargets.firstTarget).addTarget(PaletteTargets.secondTarget).addTarget(PaletteTargets.thirdTarget)
                        .addTarget(PaletteTargets.fourthTarget).addTarget(PaletteTargets.fifthTarget).addTarget(PaletteTargets.sixthTarget)
                        .addTarget(PaletteTargets.seventhTarget).addTarget(PaletteTargets.eighthTarget);
                paletteBuilder.clearFilters();
                palette = paletteBuilder.generate();
            }
            SimpleResource<android.support.v7.graphics.Palette> resource = new SimpleResource<>(palette);
            return resource;
        } finally {
            bitmapResource.recycle();
        }
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource decode(Object o, int i, int i1) throws IOException {
        InputStream source = (InputStream) o;
        return decodeStream(source, i, i1);
    }

    @Override
    public final String getId() {
        return PaletteStreamDecoder.class.getSimpleName();
    }
}
