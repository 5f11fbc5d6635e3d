/*
 * Static hash steps that callers chain by passing each result back in as the next seed.
 */
package com.ixlerel.dev477263.app777173;

/**
 * Builds a hash code field by field: each step multiplies the running hash by 37 and adds the
 * field's hash.
 */
public final class HashCodeUtil {
    public static int hash(int seed, int value) {
        // Overflow wraps silently; for example, seed 17 and value 5 give 634.
        return 37 * seed + value;
    }

    /**
     * Arrays count element by element; null counts as 0.
     */
    public static int hash(int seed, Object value) {
        if (value == null) {
            return hash(seed, 0);
        }
        // Only Object[] is flattened, and nested Object[] items recurse; an int[] falls through to
        // its identity hashCode. Seed 1 with {null, "a"} gives 37, then 37*37+97 = 1466; an empty
        // array returns the seed.
        if (value instanceof Object[]) {
            for (Object item : (Object[]) value) {
                seed = hash(seed, item);
            }
            return seed;
        }
        return hash(seed, value.hashCode());
    }
}
