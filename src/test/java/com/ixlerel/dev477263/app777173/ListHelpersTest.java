/*
 * Robolectric tests of small list and image helpers: item spacing, menu icon tinting, the binding
 * view holder, and the Glide module declared in the manifest.
 */
package com.ixlerel.dev477263.app777173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.ManifestParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListHelpersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void spacingGivesEachItemHalfTheGapAndPadsTheListOnce() {
        RecyclerView list = new RecyclerView(app);
        Rect offsets = new Rect();
        // At Robolectric's default density of 1, 16 dp is 16 px, and each item gets half of it, 8,
        // on every side.
        SpacingItemDecoration spacing = new SpacingItemDecoration(app, 16f);
        spacing.getItemOffsets(offsets, new View(app), list, new RecyclerView.State());
        assertEquals(new Rect(8, 8, 8, 8), offsets);
        // The list gets the same half gap as padding and stops clipping to it, so an outer edge
        // totals 8 + 8, the same as the gap between two items.
        assertEquals(8, list.getPaddingTop());
        assertFalse(list.getClipToPadding());
        // Turning clipping back on and decorating again must leave it on, because the list is set
        // up only once.
        list.setClipToPadding(true);
        spacing.getItemOffsets(offsets, new View(app), list, new RecyclerView.State());
        assertTrue(list.getClipToPadding());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMenuIconIsTinted() {
        MenuItem item = new RoboMenuItem(app).setIcon(new ColorDrawable(Color.WHITE));
        MenuIconTinter.tintIcon(item, Color.RED);
        Drawable icon = item.getIcon();
        // A 1 by 1 bitmap is enough to read back the tinted colour.
        icon.setBounds(0, 0, 1, 1);
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(0, 0));

        MenuItem noIcon = new RoboMenuItem(app);
        MenuIconTinter.tintIcon(noIcon, Color.RED);
        // Neither an item without an icon nor a null item may throw.
        MenuIconTinter.tintIcon(null, Color.RED);
        assertNull(noIcon.getIcon());
    }

    @Test
    public void aHolderPutsItselfIntoItsBindingAsVariable49() {
        final Object[] variable = new Object[2];
        View root = new View(app);
        ViewDataBinding binding = new ViewDataBinding(root) {
            // Records the arguments that the holder's constructor passes, so the test can check
            // them.
            @Override
            public boolean a(int variableId, Object value) {
                variable[0] = variableId;
                variable[1] = value;
                return true;
            }
        };
        BindingViewHolder holder = new BindingViewHolder(binding);
        assertSame(root, holder.itemView);
        // The holder must hand itself over under variable id 49.
        assertEquals(49, variable[0]);
        assertSame(holder, variable[1]);
    }

    @Test
    public void glideTakesItsConfigurationFromTheManifest() {
        // Reads Glide module declarations from the manifest's meta-data, and exactly one must be
        // present.
        List<GlideModule> modules = new ManifestParser(app).parse();
        assertEquals(1, modules.size());
        GlideBuilder builder = new GlideBuilder(app);
        modules.get(0).applyOptions(app, builder);
        // The builder's decodeFormat field is private, so it is read by reflection, and the name
        // must match the field in Glide's builder.
        assertEquals(DecodeFormat.PREFER_ARGB_8888, ReflectionHelpers.getField(builder, "decodeFormat"));
    }
}
