package com.privira.base.utils.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wuhanyixing.ruiyun.R;

/**
 * An simple {@link RecyclerView.ViewHolder} that inflates the view stub and
 * places it inside the shimmer layout
 */

public class ShimmerViewHolder extends RecyclerView.ViewHolder {

  public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutResId) {
    // The shimmer wrapper is inflated without attaching; the real item layout is then nested
    // inside it.
    super(inflater.inflate(R.layout.layout_shimmer, parent, false));

    ViewGroup holderView = (ViewGroup) itemView;
    View itemView = inflater.inflate(layoutResId, holderView, false);

    // The item's own layout params size the wrapper, so the placeholder row matches the real row.
    // Without params the wrapper keeps its own.
    ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
    if (layoutParams != null) holderView.setLayoutParams(layoutParams);

    holderView.addView(itemView);
  }
}
