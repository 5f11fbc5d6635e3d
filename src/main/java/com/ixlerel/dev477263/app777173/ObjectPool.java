/*
 * Array-backed stack of released instances; subclasses supply the typed array, new instances and
 * the reset applied on reuse.
 */
package com.ixlerel.dev477263.app777173;

/**
 * Keeps released instances for reuse. acquire hands out the last one released, after
 * resetInstance, or a new one from createInstance.
 */
public abstract class ObjectPool {
    private Object[] released;
    private int count;

    protected abstract Object[] newArray(int size);

    protected abstract Object createInstance();

    protected abstract void resetInstance(Object instance);

    public final Object acquire() {
        if (count == 0) {
            // A freshly created instance is not passed to resetInstance.
            return createInstance();
        }
        Object instance = released[--count];
        // Clears the slot so that the pool holds no reference to an instance it has handed out.
        released[count] = null;
        resetInstance(instance);
        return instance;
    }

    public final void release(Object instance) {
        if (released == null || count == released.length) {
            // Capacity grows as count * 2 + 4: from 0 to 4, then 12, then 28.
            Object[] grown = newArray(count * 2 + 4);
            if (released != null) {
                System.arraycopy(released, 0, grown, 0, count);
            }
            released = grown;
        }
        // Nothing checks for duplicates or null, so an instance released twice is later handed out
        // twice.
        released[count++] = instance;
    }
}
