/*
 * Static int equality test; true only when both values are the same.
 */
package com.ixlerel.dev477263.app777173;

public final class EqualsUtil {
    public static boolean areEqual(int first, int second) {
        return first == second;
    }
}
