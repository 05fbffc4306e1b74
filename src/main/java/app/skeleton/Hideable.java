/*
 * A single-method contract for hiding something. SkeletonLoader implements it by restoring the
 * RecyclerView's original adapter.
 */
package app.skeleton;

public interface Hideable {
    void hide();
}
