/*
 * Holds typed references to the views of the layout_news_type_e layout: three rounded images, a
 * content text and a bottom info section bound through NewsInfoLayoutBinding. Both inflate
 * overloads create the view tree and pass it to bind, which looks up each required child by id and
 * fails fast when one is absent; only bind creates instances.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.image.RoundCornerImageView;
import com.hyphenate.easeui.ext.R;

public final class LayoutNewsTypeEBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final RoundCornerImageView ivImage3;

  /**
   * Binding of the nested section; its date and name views are reached through it.
   */
  @NonNull
  public final NewsInfoLayoutBinding layoutBottom;

  @NonNull
  public final TextView tvContent;

  private LayoutNewsTypeEBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivImage1, @NonNull RoundCornerImageView ivImage2,
      @NonNull RoundCornerImageView ivImage3, @NonNull NewsInfoLayoutBinding layoutBottom,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.layoutBottom = layoutBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTypeEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTypeEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_news_type_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTypeEBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each break skips the return and falls to the throw, with id still holding the failed lookup;
    // as lookups run in order, only the first missing view is named.
    missingId: {
      id = R.id.iv_image_1;
      RoundCornerImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image_2;
      RoundCornerImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image_3;
      RoundCornerImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The bottom view gets its own binding before tv_content is checked.
      NewsInfoLayoutBinding binding_layoutBottom = NewsInfoLayoutBinding.bind(layoutBottom);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new LayoutNewsTypeEBinding((ConstraintLayout) rootView, ivImage1, ivImage2, ivImage3,
          binding_layoutBottom, tvContent);
    }
    // getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
