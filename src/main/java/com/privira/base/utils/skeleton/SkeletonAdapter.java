package com.privira.base.utils.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * An implementation of {@link RecyclerView.Adapter} to display the skeleton screen.
 * The {@link SkeletonAdapter} will use the view from resource id provided in {@link #layoutId}.
 */

public class SkeletonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * <p>Resource id of the layout to be used as the skeleton.</p>
   *
   * <p>
   * <b>NOTE:</b> This layout (view) should merely be a placeholder,
   * make sure to use the same layout as the actual view to have the actual layout remain
   * when skeleton layout is hidden.
   * </p>
   */
  public int layoutId;

  /**
   * <p>Resource ids of the layout to be used as the skeleton.</p>
   *
   * <p>
   * <b>NOTE:</b> This layouts (view) should merely be a placeholder,
   * make sure to use the same layout as the actual view to have the actual layout remain
   * when skeleton layout is hidden.
   * </p>
   */
  public int[] layoutIds;

  /**
   * Total item needed to be viewed.
   */
  public int itemCount;

  /**
   * The alpha intensity of the shimmer effect.
   */
  public int shimmerAlpha;

  /**
   * The duration of the shimmer effect.
   */
  public int shimmerDuration;

  /**
   * Flag to define if the shimmer effect should be enabled.
   */
  public boolean shimmerEnabled;

  /**
   * The highlight color of the shimmer effect (a color value).
   */
  public int shimmerColor;

  /**
   * The tilt of the shimmer's highlight, in degrees.
   */
  public int shimmerAngle;

  /**
   * Count of column when used in {@code GridLayout}
   */
  public int spanCount;

  /**
   * Get the layout id for a given position, unless layout ids have not been set; then return the
   * default layout id.
   *
   * @param position Position within the adapter's data set
   * @return The layout res id
   */
  public int getLayoutIdForPosition(int position) {
    // Layouts repeat in a cycle, e.g. with 3 ids position 4 uses layoutIds[1].
    if (hasLayoutIds()) return layoutIds[position % layoutIds.length];

    return layoutId;
  }

  @Override
  public int getItemViewType(int position) {
    // With layoutIds set, the view type is the layout resource id itself, so onCreateViewHolder
    // can inflate it directly.
    return hasLayoutIds() ? getLayoutIdForPosition(position) : super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    if (shimmerEnabled) {
      // This cast holds only if shimmerEnabled had the same value when the holder was created, so
      // it must not change after holders exist.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) viewHolder.itemView;
      shimmerLayout.setShimmer(new Shimmer.ColorHighlightBuilder().setHighlightColor(shimmerColor)
          .setTilt(shimmerAngle).setDuration(shimmerDuration).build());
      shimmerLayout.startShimmer();
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

    // The view type overwrites layoutId, replacing any value given to setLayoutId.
    if (hasLayoutIds()) layoutId = viewType;

    if (shimmerEnabled) {
      return new ShimmerViewHolder(layoutInflater, viewGroup, layoutId);
    } else {
      View itemView = layoutInflater.inflate(layoutId, viewGroup, false);
      return new RecyclerView.ViewHolder(itemView) {};
    }
  }

  /**
   * Check is the adapter has layout ids set.
   *
   * @return {@code true} if layout ids is not null or empty
   */
  public final boolean hasLayoutIds() {
    return layoutIds != null && layoutIds.length != 0;
  }

  /**
   * Set the layout ids.
   *
   * @param layoutIds The layout ids
   */
  public void setLayoutIds(int[] layoutIds) {
    this.layoutIds = layoutIds;
  }

  /**
   * Set total item count.
   *
   * @param itemCount This will become total the adapter return in {@link #getItemCount()}
   */
  public void setItemCount(int itemCount) {
    this.itemCount = itemCount;
  }

  @Override
  public int getItemCount() {
    // The number of placeholder rows, independent of any data; 0 shows nothing.
    return itemCount;
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions.
    return position;
  }

  /**
   * Set the resource id for the skeleton layout.
   *
   * <p>
   * <b>NOTE:</b> This layout (view) should merely be a placeholder,
   * make sure to use the same layout as the actual view to have the actual layout remain
   * when skeleton layout is hidden.
   * </p>
   *
   * @param layoutResId The resource id of the skeleton layout.
   */
  public void setLayoutId(int layoutResId) {
    layoutId = layoutResId;
  }

  /**
   * Set the shimmer alpha's intensity.
   *
   * @param alpha Integer from 0 - 30 of the alpha
   */
  public void setShimmerAlpha(@IntRange(from = 0, to = 30) int alpha) {
    shimmerAlpha = alpha;
  }

  /**
   * Set column span count when used in {@code GridLayout}
   *
   * @param spanCount The span count
   */
  public void setSpanCount(int spanCount) {
    this.spanCount = spanCount;
  }

  /**
   * Set shimmer duration.
   *
   * @param durationMillis The shimmer duration in milliseconds
   */
  public void setShimmerDuration(int durationMillis) {
    shimmerDuration = durationMillis;
  }

  /**
   * Set the shimmer's highlight color.
   *
   * @param color The color value
   */
  public void setShimmerColor(int color) {
    shimmerColor = color;
  }

  /**
   * Set the shimmer's tilt.
   *
   * @param angle Degrees, 0 - 30
   */
  public void setShimmerAngle(@IntRange(from = 0, to = 30) int angle) {
    shimmerAngle = angle;
  }

  /**
   * Set shimmer enabled.
   *
   * @param isEnabled set shimmer effect enabled/disable
   */
  public void setShimmerEnabled(boolean isEnabled) {
    shimmerEnabled = isEnabled;
  }
}
