/*
 * Gives each RecyclerView item half the spacing on every side, and gives the list the same half as
 * unclipped padding.
 */
package com.ixlerel.dev477263.app777173;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(Context context, float spacing) {
        // An argument of 16 stores dpToPx of 8, so neighbours end up 16 apart and edge items get 8
        // padding plus 8 offset.
        this.spacing = DimensionUtils.dpToPx(context, spacing / 2.0f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getPaddingLeft() != this.spacing) {
            parent.setPadding(this.spacing, this.spacing, this.spacing, this.spacing);
            parent.setClipToPadding(false);
        }
        outRect.top = this.spacing;
        outRect.bottom = this.spacing;
        outRect.left = this.spacing;
        outRect.right = this.spacing;
    }
}
