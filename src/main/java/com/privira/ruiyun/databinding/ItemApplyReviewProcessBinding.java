package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_apply_review_process.xml} */
public final class ItemApplyReviewProcessBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final ImageView icon;

  @NonNull public final TextView title;

  @NonNull public final TextView reviewCount;

  @NonNull public final View addButton;

  @NonNull public final ImageView expandButton;

  @NonNull public final View line;

  @NonNull public final RecyclerView itemRecycler;

  private ItemApplyReviewProcessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView reviewCount, @NonNull View addButton, @NonNull ImageView expandButton, @NonNull View line, @NonNull RecyclerView itemRecycler) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.title = title;
    this.reviewCount = reviewCount;
    this.addButton = addButton;
    this.expandButton = expandButton;
    this.line = line;
    this.itemRecycler = itemRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyReviewProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyReviewProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_review_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyReviewProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.review_count;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      id = R.id.add_button;
      View addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageView expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemRecycler == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      return new ItemApplyReviewProcessBinding((LinearLayout) rootView, contentLayout, icon, title, reviewCount, addButton, expandButton, line, itemRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
