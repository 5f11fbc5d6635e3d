/*
 * Picks the view that shows an item's image from a given binding.
 */
package com.ixlerel.dev477263.app777173;

import android.databinding.ViewDataBinding;
import android.view.View;

public interface ItemImageProvider {
    View getItemImageViewFromBinding(ViewDataBinding binding);
}
