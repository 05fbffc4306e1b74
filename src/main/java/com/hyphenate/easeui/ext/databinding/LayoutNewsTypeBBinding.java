/*
 * Wraps the type B news card layout: two rounded images, a content text view and a bottom section
 * bound through NewsInfoLayoutBinding, all under a ConstraintLayout root. inflate creates
 * layout_news_type_b and hands it to bind. bind must find every required child before the private
 * constructor runs, and the first lookup that fails ends in a NullPointerException instead of a
 * partly filled binding.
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

public final class LayoutNewsTypeBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivImage1;

  @NonNull
  public final RoundCornerImageView ivImage2;

  @NonNull
  public final NewsInfoLayoutBinding layoutBottom;

  @NonNull
  public final TextView tvContent;

  private LayoutNewsTypeBBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivImage1, @NonNull RoundCornerImageView ivImage2,
      @NonNull NewsInfoLayoutBinding layoutBottom, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.layoutBottom = layoutBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTypeBBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTypeBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_type_b, parent, false);
    if (attachToParent) {
      // addView runs only after inflation, so the root is attached once; passing true with a null
      // parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTypeBBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss: if iv_image_1 exists but iv_image_2
    // does not, id holds R.id.iv_image_2 when the block is left.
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

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // NewsInfoLayoutBinding.bind runs only after the layout_bottom container was found, so this
      // method never passes it null.
      NewsInfoLayoutBinding binding_layoutBottom = NewsInfoLayoutBinding.bind(layoutBottom);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutNewsTypeBBinding((ConstraintLayout) rootView, ivImage1, ivImage2,
          binding_layoutBottom, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
