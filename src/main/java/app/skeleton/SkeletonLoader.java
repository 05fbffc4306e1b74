package app.skeleton;

import androidx.annotation.ColorRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhanyixing.ruiyun.R;
import com.privira.base.utils.skeleton.SkeletonAdapter;

/**
 * Swaps a RecyclerView's adapter for a placeholder skeleton adapter and back again. build()
 * already shows it, so a loader is visible from creation.
 */
public class SkeletonLoader implements Hideable {
    // RecyclerView onde vai ser pintado o skeleton
    public final RecyclerView recyclerView;

    // Adapter padrão do RecyclerView
    public final RecyclerView.Adapter originalAdapter;

    // Adapter do Skeleton
    public final SkeletonAdapter skeletonAdapter;

    /**
     * When true, show also freezes the layout, which stops scrolling.
     */
    public final boolean freezeLayout;

    public void show() {
        // Troca o adapter do RecyclerView para o Skeleton
        recyclerView.setAdapter(skeletonAdapter);

        // Freezing is skipped while the RecyclerView is computing layout, so freezeLayout alone
        // does not guarantee a frozen view.
        if (!(recyclerView.isComputingLayout()) && freezeLayout) {
            // Desabilita os scrolls no recyclerView
            recyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        // Devolve o adapter original ao RecyclerView
        recyclerView.setAdapter(originalAdapter);
    }

    /**
     * Scalar builder values are read once here; later builder changes do not reach this loader.
     */
    private SkeletonLoader(Builder builder) {
        this.recyclerView = Builder.getRecyclerView(builder);
        this.originalAdapter = Builder.getAdapter(builder);

        this.skeletonAdapter = new SkeletonAdapter();
        skeletonAdapter.setItemCount(Builder.getCount(builder));
        skeletonAdapter.setLayoutId(Builder.getLayoutRes(builder));
        skeletonAdapter.setLayoutIds(Builder.getItemIds(builder));
        skeletonAdapter.setShimmerEnabled(Builder.isEnabled(builder));
        skeletonAdapter.setShimmerColor(Builder.getShimmerColor(builder));
        skeletonAdapter.setShimmerAngle(Builder.getShimmerAngle(builder));
        skeletonAdapter.setShimmerDuration(Builder.getShimmerDuration(builder));

        this.freezeLayout = Builder.isFreezeLayout(builder);
    }

    public static class Builder {
        public final RecyclerView recyclerView;
        public RecyclerView.Adapter adapter;
        public boolean enabled = true;
        public int count = 10;
        public int layoutRes = R.layout.layout_default_item_skeleton;
        /**
         * Null unless assigned directly, since no setter exists for it.
         */
        public int[] itemIds;
        public int shimmerDuration = 1000;
        public int shimmerAngle = 20;
        /**
         * Holds a resolved color value, not a resource id; the setter converts a resource id
         * through the view's context.
         */
        public int shimmerColor;
        public boolean freezeLayout = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.shimmer_color);
        }

        public static RecyclerView getRecyclerView(Builder builder) {
            return builder.recyclerView;
        }

        public static RecyclerView.Adapter getAdapter(Builder builder) {
            return builder.adapter;
        }

        public static int getCount(Builder builder) {
            return builder.count;
        }

        public static int getLayoutRes(Builder builder) {
            return builder.layoutRes;
        }

        public static int[] getItemIds(Builder builder) {
            return builder.itemIds;
        }

        public static boolean isEnabled(Builder builder) {
            return builder.enabled;
        }

        public static int getShimmerColor(Builder builder) {
            return builder.shimmerColor;
        }

        public static int getShimmerAngle(Builder builder) {
            return builder.shimmerAngle;
        }

        public static int getShimmerDuration(Builder builder) {
            return builder.shimmerDuration;
        }

        public static boolean isFreezeLayout(Builder builder) {
            return builder.freezeLayout;
        }

        /**
         * Método que seta o adapter padrão do RecyclerView
         * @param adapter Adapter original do RecyclerView
         * @return Builder
         */
        public Builder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        /**
         * Método para setar o ângulo que os shimmer vão se comportar
         * @param angle Entre 0 e 30
         * @return Builder
         */
        public Builder setShimmerAngle(@IntRange(from = 0, to = 30) int angle) {
            this.shimmerAngle = angle;
            return this;
        }

        /**
         * Método para setar a cor que os shimmer vão utilizar
         * @param color Recurso de cor
         * @return Builder
         */
        public Builder setShimmerColor(@ColorRes int color) {
            this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), color);
            return this;
        }

        /**
         * Método para setar a quantidade de items que vão ser mostrados
         * @param count Número de items
         * @return Builder
         */
        public Builder setCount(int count) {
            this.count = count;
            return this;
        }

        public Builder setFreezeLayout(boolean freezeLayout) {
            this.freezeLayout = freezeLayout;
            return this;
        }

        /**
         * Método para setar o xml do layout desejado para cada item
         * @param layoutRes Layout desejado
         * @return Builder
         */
        public Builder setLayoutRes(@LayoutRes int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /**
         * Método que define se o adapter vai gerar o efeito de Shimmer no layout
         * @param enabled true ou false
         * @return Builder
         */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /**
         * Método que retorna a instância já montada com base no builder
         * @return SkeletonLoader
         */
        public SkeletonLoader build() {
            // show runs here and replaces the adapter immediately. setAdapter must be called
            // before build for hide to restore it.
            SkeletonLoader skeletonLoader = new SkeletonLoader(this);
            skeletonLoader.show();

            return skeletonLoader;
        }
    }
}
