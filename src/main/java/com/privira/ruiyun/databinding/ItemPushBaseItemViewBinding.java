/*
 * Binds the shared base card used by push list rows. bind looks up eight child views by id inside
 * an inflated ConstraintLayout root and hands them, with the root, to the private constructor, so
 * a binding always has every field non-null. The first missing child ends binding with a
 * NullPointerException naming its id. ItemPushCommonViewBinding calls this bind on its included
 * view, which is how the card is reused inside a larger row.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemPushBaseItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final ImageView img;

  /**
   * Typed LinearLayoutCompat, unlike the travel card's container of the same id. The view found as
   * item_container must be that type, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  /** The card's tag, the line above its options, and the options row (shown or hidden by the rows that use them). */
  @NonNull
  public final View tagView;

  @NonNull
  public final View divider;

  @NonNull
  public final View optionLayout;

  private ItemPushBaseItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goDetail, @NonNull ImageView img,
      @NonNull LinearLayoutCompat itemContainer, @NonNull TextView name,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView title, @NonNull View tagView,
      @NonNull View divider, @NonNull View optionLayout) {
    this.rootView = rootView;
    this.goDetail = goDetail;
    this.img = img;
    this.itemContainer = itemContainer;
    this.name = name;
    this.rootContainer = rootContainer;
    this.title = title;
    this.tagView = tagView;
    this.divider = divider;
    this.optionLayout = optionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout. That cast happens partway through the lookups, so a root
   * of the wrong type throws ClassCastException once the first four lookups succeed.
   */
  @NonNull
  public static ItemPushBaseItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayoutCompat itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Uses androidx.media's R id rather than the app's, so the layout's TextView needs that
      // exact resource id.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tag_view;
      View tagView = ViewBindings.findChildViewById(rootView, id);
      if (tagView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.option_layout;
      View optionLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      return new ItemPushBaseItemViewBinding((ConstraintLayout) rootView, goDetail, img,
          itemContainer, name, rootContainer, title, tagView, divider, optionLayout);
    }
    // id still holds the failing lookup's id. For example, a missing tag_view yields a message
    // ending in id/tag_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
