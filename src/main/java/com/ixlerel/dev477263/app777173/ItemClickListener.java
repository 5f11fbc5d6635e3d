/*
 * Callback for a click on a view inside a BindingViewHolder row.
 */
package com.ixlerel.dev477263.app777173;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, BindingViewHolder binder);
}
