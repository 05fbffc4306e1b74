package app.skeleton;

import androidx.recyclerview.widget.RecyclerView;

public class SkeletonFactory {

    /**
     * Método estático que cria o Builder, dado um RecyclerView
     * @param view RecyclerView em quem será rodado o Skeleton
     * @return O Builder dessa classe
     */
    public static SkeletonLoader.Builder createBuilder(RecyclerView view) {
        // Only creates the builder; the skeleton appears when build() is called.
        return new SkeletonLoader.Builder(view);
    }
}
