package com.ixlerel.dev477263.app777173;

/**
 * Reports how many items a list or data set holds.
 */
public interface CountProvider<T> {
    /**
     * Number of items available in the list or other data set.
     *
     * @return Number of items
     */
    int getCount();
}
