/*
 * Wraps the type A news card layout: a ConstraintLayout with one rounded image, a content text
 * view and an included bottom section bound through NewsInfoLayoutBinding. The inflate overloads
 * inflate layout_news_type_a and pass the root to bind. bind looks up each required child by id,
 * then either builds the binding or throws an exception that names the first missing view.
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

public final class LayoutNewsTypeABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundCornerImageView ivImage;

  @NonNull
  public final NewsInfoLayoutBinding layoutBottom;

  @NonNull
  public final TextView tvContent;

  private LayoutNewsTypeABinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundCornerImageView ivImage, @NonNull NewsInfoLayoutBinding layoutBottom,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutBottom = layoutBottom;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsTypeABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsTypeABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent lets the parent supply layout params; the
    // view is added separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_news_type_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsTypeABinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.iv_image;
      RoundCornerImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // The bottom section gets its own binding object, so its children are reached through
      // layoutBottom rather than through fields here.
      NewsInfoLayoutBinding binding_layoutBottom = NewsInfoLayoutBinding.bind(layoutBottom);

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutNewsTypeABinding((ConstraintLayout) rootView, ivImage,
          binding_layoutBottom, tvContent);
    }
    // getResourceName turns the integer id into its full resource name, so a missing iv_image
    // gives a message ending in ":id/iv_image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
