/*
 * Holds one value by weak reference, so the holder does not keep the value alive.
 */
package app.ref;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class WeakReferenceHolder<V> {
    public Reference<V> ref;

    /**
     * clear empties the current reference but keeps the reference object, so get then returns
     * null.
     */
    public void clear() {
        if (this.ref != null) {
            this.ref.clear();
        }
    }

    /**
     * Each set call makes a new WeakReference that replaces the old one.
     */
    public void set(V v) {
        this.ref = new WeakReference<>(v);
    }

    public V get() {
        return this.ref == null ? null : this.ref.get();
    }

    public boolean hasValue() {
        return this.ref != null && this.ref.get() != null;
    }
}
