package com.ixlerel.dev477263.app777173;

/**
 * An item of a list.
 */
public interface ListItem {
}
