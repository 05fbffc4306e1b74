/*
 * Gives typed access to the two images and the caption text of the content_head_image_item layout,
 * under a LinearLayout root. The inflate overloads create the item tree, optionally add it to a
 * parent, and call bind. bind resolves iv_headImage, iv_showSelect and tv_headImage in that order.
 * It returns the holder only when all three exist, and otherwise throws a NullPointerException
 * naming the first absent id. The holder's fields are then final references into that one inflated
 * tree.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class ContentHeadImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivShowSelect;

  @NonNull
  public final TextView tvHeadImage;

  private ContentHeadImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivShowSelect,
      @NonNull TextView tvHeadImage) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivShowSelect = ivShowSelect;
    this.tvHeadImage = tvHeadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the item root, which bind expects; passing
    // parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.content_head_image_item, parent, false);
    // A true flag with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeadImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing view breaks here with id left at the failing lookup. For example, if only
    // iv_showSelect is absent, id holds R.id.iv_showSelect when the break happens, and
    // tv_headImage is never looked up.
    missingId: {
      id = R.id.iv_headImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_showSelect;
      ImageView ivShowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelect == null) {
        break missingId;
      }

      id = R.id.tv_headImage;
      TextView tvHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImage == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentHeadImageItemBinding((LinearLayout) rootView, ivHeadImage, ivShowSelect,
          tvHeadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
