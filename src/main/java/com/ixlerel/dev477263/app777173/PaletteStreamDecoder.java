/*
 * Decodes a stream into a Palette from one of two formats, told apart by peeking at the first
 * byte. A zero byte, as written by PaletteStreamEncoder, marks a cached palette; the stream is
 * handed to paletteDecoder after that byte. Anything else is image data: bitmapDecoder turns it
 * into a bitmap, which is analysed into a palette against eight PaletteTargets targets. The bitmap
 * resource is recycled once building finishes or fails.
 */
package com.ixlerel.dev477263.app777173;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public class PaletteStreamDecoder implements ResourceDecoder {
    private final ResourceDecoder<InputStream, Palette> paletteDecoder;
    private final ResourceDecoder<InputStream, Bitmap> bitmapDecoder;

    public PaletteStreamDecoder(ResourceDecoder<InputStream, Palette> paletteDecoder,
                                ResourceDecoder<InputStream, Bitmap> bitmapDecoder) {
        this.paletteDecoder = paletteDecoder;
        this.bitmapDecoder = bitmapDecoder;
    }

    private Resource<Palette> decodeStream(InputStream source, int width, int height) throws IOException {
        InputStream wrapper = source;
        // Peeking needs mark and reset; a BufferedInputStream supplies them when the source lacks
        // them.
        if (!wrapper.markSupported()) {
            wrapper = new BufferedInputStream(source);
        }
        if (!wrapper.markSupported()) {
            throw new IllegalArgumentException("Cannot peek");
        }
        // a leading zero byte marks a cached palette, anything else is image data
        wrapper.mark(1);
        // An empty stream reads -1, which is not 0, so it takes the bitmap path.
        boolean isPalette = wrapper.read() == 0;
        wrapper.reset();
        if (isPalette) {
            // reset put the marker byte back, so this read consumes it and paletteDecoder starts
            // at the payload.
            if (wrapper.read() == 0) {
                return this.paletteDecoder.decode(wrapper, width, height);
            }
            throw new IOException("Cannot read palette magic.");
        }

        // After reset, the bitmap decoder sees the stream from its first byte.
        Resource<Bitmap> bitmapResource = this.bitmapDecoder.decode(wrapper, width, height);
        try {
            Palette palette = new Palette.Builder(bitmapResource.get()).clearTargets()
                    .addTarget(PaletteTargets.firstTarget).addTarget(PaletteTargets.secondTarget).addTarget(PaletteTargets.thirdTarget)
                    .addTarget(PaletteTargets.fourthTarget).addTarget(PaletteTargets.fifthTarget).addTarget(PaletteTargets.sixthTarget)
                    .addTarget(PaletteTargets.seventhTarget).addTarget(PaletteTargets.eighthTarget).generate();
            // A second build runs only when the first result's list is empty; it clears
            // its filters before building.
            if (palette.getSwatches().isEmpty()) {
                Palette.Builder paletteBuilder = new Palette.Builder(bitmapResource.get()).clearTargets()
                        .addTarget(PaletteTargets.firstTarget).addTarget(PaletteTargets.secondTarget).addTarget(PaletteTargets.thirdTarget)
                        .addTarget(PaletteTargets.fourthTarget).addTarget(PaletteTargets.fifthTarget).addTarget(PaletteTargets.sixthTarget)
                        .addTarget(PaletteTargets.seventhTarget).addTarget(PaletteTargets.eighthTarget);
                paletteBuilder.clearFilters();
                palette = paletteBuilder.generate();
            }
            return new SimpleResource<>(palette);
        } finally {
            // Runs on success and on exceptions, releasing the bitmap only after both palette
            // builds are done.
            bitmapResource.recycle();
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height) throws IOException {
        return decodeStream((InputStream) source, width, height);
    }

    @Override
    public final String getId() {
        // The id comes from the class name, so renaming the class changes it.
        return PaletteStreamDecoder.class.getSimpleName();
    }
}
