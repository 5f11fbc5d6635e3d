/*
 * Supplies two views, a primary and a secondary, picked from a given data binding.
 */
package com.ixlerel.dev477263.app777173;

import android.databinding.ViewDataBinding;
import android.view.View;

public interface BindingViewProvider {
    View getPrimaryView(ViewDataBinding binding);

    View getSecondaryView(ViewDataBinding binding);
}
