/*
 * Wraps a tree inflated from the dialog_parse_media layout under a ConstraintLayout root. It
 * exposes six identified child views, two plain Views, two TextViews and two ImageViews, as public
 * final fields. inflate builds the tree and forwards it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up the ids in a fixed order and throws a
 * NullPointerException naming the resource on the first miss, so no holder ever exists with a null
 * field.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DialogParseMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomVerticalLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView sure;

  private DialogParseMediaBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View bottomVerticalLine, @NonNull TextView cancel, @NonNull ImageView imgMessage,
      @NonNull ImageView ivPlay, @NonNull TextView sure) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomVerticalLine = bottomVerticalLine;
    this.cancel = cancel;
    this.imgMessage = imgMessage;
    this.ivPlay = ivPlay;
    this.sure = sure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogParseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not derived from any container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogParseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout's own root. The inflater would
    // return the parent instead if it did the attaching.
    View root = inflater.inflate(R.layout.dialog_parse_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogParseMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If img_message and sure are both missing, the
    // exception names img_message because it is checked first.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_vertical_line;
      View bottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // All six views were found. The cast fails with ClassCastException if the top view is not a
      // ConstraintLayout.
      return new DialogParseMediaBinding((ConstraintLayout) rootView, bottomLine,
          bottomVerticalLine, cancel, imgMessage, ivPlay, sure);
    }
    // If the id is unknown to these resources, getResourceName throws Resources.NotFoundException
    // instead of building the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
