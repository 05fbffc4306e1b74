/*
 * Holds typed references to the views of the item_group_store layout. inflate creates the layout
 * and passes its root to bind. bind casts the root, then looks up four children by ID and builds
 * the holder only when all four are found. The first missing child ends the search and raises a
 * NullPointerException naming its resource.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;
import com.wuhanyixing.ruiyun.R;

public final class ItemGroupStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same object as rootLayout; bind casts the root view for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView groupStoreCountText;

  @NonNull
  public final SynthesizedImageView groupStoreIconView;

  @NonNull
  public final TextView groupStoreTextView;

  @NonNull
  public final View dividerLine;

  private ItemGroupStoreBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView groupStoreCountText,
      @NonNull SynthesizedImageView groupStoreIconView, @NonNull TextView groupStoreTextView,
      @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.groupStoreCountText = groupStoreCountText;
    this.groupStoreIconView = groupStoreIconView;
    this.groupStoreTextView = groupStoreTextView;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemGroupStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root, not parent. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupStoreBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the message after the block can name it.
    int id;
    missingId: {
      // Done before any lookup, so a root of another type fails with ClassCastException rather
      // than the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.group_store_count;
      TextView groupStoreCountText = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreCountText == null) {
        break missingId;
      }

      id = R.id.group_store_iv;
      SynthesizedImageView groupStoreIconView = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreIconView == null) {
        break missingId;
      }

      id = R.id.group_store_tv;
      TextView groupStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreTextView == null) {
        break missingId;
      }

      // ID taken from the easeui library's resources.
      id = com.hyphenate.easeui.R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      return new ItemGroupStoreBinding((ConstraintLayout) rootView, containerLayout,
          groupStoreCountText, groupStoreIconView, groupStoreTextView, dividerLine);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
