package com.ixlerel.dev477263.app777173;

/**
 * Listens to the item of a list row.
 */
public interface ItemListener {
}
