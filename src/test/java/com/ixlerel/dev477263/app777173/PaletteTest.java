/*
 * Robolectric tests, with native graphics, of the palette decoder and encoder, SparsePaletteArray
 * and PalettePool. Images come from png() and palettes from decode(), and swatches() turns a
 * palette into sorted rgb-x-population strings so that comparisons ignore swatch order.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.support.v7.graphics.Palette;

import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.bitmap.StreamBitmapDecoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The palette codec, palette slots and their pool.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaletteTest {
    /**
     * Combines an object decoder for encoded palettes with Glide's stream bitmap decoder for image
     * bytes.
     */
    private final PaletteStreamDecoder decoder = new PaletteStreamDecoder(new PaletteObjectDecoder(),
            new StreamBitmapDecoder(RuntimeEnvironment.getApplication()));

    private static byte[] png(int... colors) {
        int[] pixels = new int[40 * 20];
        for (int i = 0; i < pixels.length; i++) {
            // Column x = i % 40 picks colour x * n / 40, giving n equal vertical bands; with two
            // colours, columns 0 to 19 take the first and columns 20 to 39 the second, 20 × 20 =
            // 400 pixels each.
            pixels[i] = colors[i % 40 * colors.length / 40];
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, 40, 20, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the colours reach the decoder exactly.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private Palette decode(byte[] bytes) throws IOException {
        // 40 and 20 are passed as the target size, matching the image.
        return (Palette) decoder.decode(new ByteArrayInputStream(bytes), 40, 20).get();
    }

    private static List<String> swatches(Palette palette) {
        List<String> swatches = new ArrayList<>();
        for (Palette.Swatch swatch : palette.getSwatches()) {
            swatches.add(Integer.toHexString(swatch.getRgb()) + "x" + swatch.getPopulation());
        }
        java.util.Collections.sort(swatches);
        return swatches;
    }

    @Test
    public void pngBytesGiveAPaletteOfTheImagesColours() throws IOException {
        Palette palette = decode(png(0xFFF80000, 0xFF0000F8));
        // Two bands of 400 pixels give two swatches of population 400.
        assertEquals(java.util.Arrays.asList("ff0000f8x400", "fff80000x400"), swatches(palette));
    }

    @Test
    public void anImageThatTheFiltersDropStillGetsItsSwatch() throws IOException {
        // One colour over all 40 × 20 pixels gives one swatch of 800.
        assertEquals(java.util.Collections.singletonList("ff000000x800"), swatches(decode(png(0xFF000000))));
    }

    @Test
    public void anEncodedPaletteDecodesToTheSameSwatches() throws IOException {
        Palette palette = decode(png(0xFFF80000, 0xFF0000F8, 0xFF00F800));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        assertTrue(new PaletteStreamEncoder(new PaletteObjectEncoder()).encode(new SimpleResource<>(palette), out));
        // The encoded form must begin with a 0 byte.
        assertEquals(0, out.toByteArray()[0]);
        // Decoding those bytes through the same decoder must give the same swatches back.
        assertEquals(swatches(palette), swatches(decode(out.toByteArray())));
    }

    @Test(expected = IOException.class)
    public void aStreamWithAClassOutsideTheFilterIsRefused() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 0 byte followed by a serialized ArrayList must end in IOException.
        out.write(0);
        new ObjectOutputStream(out).writeObject(new ArrayList<>());
        decode(out.toByteArray());
    }

    @Test
    public void slotsKeepPalettesByIndexWithinTheirCapacity() throws IOException {
        Palette palette = decode(png(0xFFF80000));
        SparsePaletteArray slots = new SparsePaletteArray(3);
        // Index 3 lies past a capacity of 3 and -1 is negative, so both are ignored.
        slots.setPalette(3, palette);
        slots.setPalette(-1, palette);
        assertNull(slots.getPalette(0));
        slots.setPalette(1, palette);
        assertSame(palette, slots.getPalette(1));
        assertNull(slots.getPalette(0));
        // Setting index 1 made the size 2, with index 0 present as null.
        assertEquals(SparsePaletteArray.class.getName() + "{0:null, 1:" + palette + "}", slots.toString());
        slots.setPalette(1, null);
        // Clearing a slot keeps the size.
        assertEquals(2, slots.size);

        SparsePaletteArray same = new SparsePaletteArray(3);
        same.setPalette(1, palette);
        same.setPalette(1, null);
        // Equality and hash cover the size and the slots, so the same steps give equal arrays.
        assertEquals(slots, same);
        assertEquals(slots.hashCode(), same.hashCode());
        SparsePaletteArray allocated = new SparsePaletteArray(3);
        allocated.setPalette(0, null);
        // Setting index 0, even to null, makes the size 1, which a fresh array of size 0 does not
        // equal.
        assertNotEquals(new SparsePaletteArray(3), allocated);
    }

    @Test
    public void thePoolHandsBackAClearedArrayOfItsSize() throws IOException {
        Palette palette = decode(png(0xFFF80000));
        PalettePool pool = new PalettePool(2);
        SparsePaletteArray slots = (SparsePaletteArray) pool.acquire();
        slots.setPalette(2, palette);
        // The pool's arrays have capacity 2, so index 2 is ignored.
        assertNull(slots.getPalette(2));
        slots.setPalette(1, palette);
        pool.release(slots);
        // Release then acquire returns the same instance, reset to size 0 with its slot cleared.
        assertSame(slots, pool.acquire());
        assertEquals(0, slots.size);
        assertNull(slots.getPalette(1));
        // The pool is empty now, so a new array is made.
        assertFalse(slots == pool.acquire());
    }
}
