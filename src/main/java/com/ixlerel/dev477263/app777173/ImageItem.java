/*
 * Marker subtype of ListItem that adds no members of its own.
 */
package com.ixlerel.dev477263.app777173;

public interface ImageItem extends ListItem {
}
