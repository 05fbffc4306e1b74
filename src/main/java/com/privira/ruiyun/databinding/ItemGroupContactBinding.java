/*
 * Holds typed references to the views of the item_group_contact layout, so callers reach them
 * without repeated lookups. inflate creates the layout and hands its root to bind. bind looks up
 * each required child by ID in a fixed order and builds the holder only when every lookup
 * succeeds. If a child is absent, bind stops at the first one missing and throws a
 * NullPointerException naming that ID's resource.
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

import com.privira.base.ui.loaderviewlibrary.LoaderTextView;
import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;
import com.wuhanyixing.ruiyun.R;

public final class ItemGroupContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout groupInfoLayout;

  /**
   * Refers to the same view object as rootLayout, because bind assigns the cast root to both; it
   * is not a separate child.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView groupStoreCountText;

  @NonNull
  public final SynthesizedImageView groupStoreIconView;

  @NonNull
  public final LoaderTextView groupStoreTextView;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView matchText;

  /**
   * Private, so instances come only from bind, which passes views it has already found.
   */
  private ItemGroupContactBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout groupInfoLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView groupStoreCountText, @NonNull SynthesizedImageView groupStoreIconView,
      @NonNull LoaderTextView groupStoreTextView, @NonNull View dividerLine,
      @NonNull TextView matchText) {
    this.rootLayout = rootLayout;
    this.groupInfoLayout = groupInfoLayout;
    this.containerLayout = containerLayout;
    this.groupStoreCountText = groupStoreCountText;
    this.groupStoreIconView = groupStoreIconView;
    this.groupStoreTextView = groupStoreTextView;
    this.dividerLine = dividerLine;
    this.matchText = matchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * attachToRoot is passed as false so the inflater returns the item's own root rather than
   * parent, and bind gets the right view; parent still supplies layout params. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemGroupContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path after the block can report the ID that was just
    // searched.
    int id;
    // Any missing view breaks out of this block; the block can only end in a break or the return
    // below.
    missingId: {
      id = R.id.group_info;
      ConstraintLayout groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }
      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException before
      // the remaining lookups.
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
      LoaderTextView groupStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreTextView == null) {
        break missingId;
      }

      // This ID comes from the easeui library's R class, not the app's.
      id = com.hyphenate.easeui.R.id.line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.match_text;
      TextView matchText = ViewBindings.findChildViewById(rootView, id);
      if (matchText == null) {
        break missingId;
      }

      return new ItemGroupContactBinding((ConstraintLayout) rootView, groupInfoLayout,
          containerLayout, groupStoreCountText, groupStoreIconView, groupStoreTextView, dividerLine,
          matchText);
    }
    // Reached only through a break. For example, if match_text is absent, id still holds
    // R.id.match_text, and the message ends with its name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
