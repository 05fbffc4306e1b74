/*
 * Binds a ConstraintLayout item with an image, a name, a title and an inner LinearLayoutCompat.
 * Instances come only from bind, which takes a view already inflated elsewhere. bind finds img,
 * item_container, name and title by id and uses the root itself as container. It throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemPushRichItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Inner LinearLayoutCompat found under item_container; distinct from container, which is the
   * root.
   */
  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView: bind sets it from the root without any lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  private ItemPushRichItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayoutCompat itemContainer, @NonNull TextView name,
      @NonNull ConstraintLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.itemContainer = itemContainer;
    this.name = name;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushRichItemViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The root cast fills container, so this step cannot break out; a root of another class
      // throws ClassCastException here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.wuhanyixing.ruiyun.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when img, itemContainer, name and title were all found; the root is passed
      // both as rootView and as container.
      return new ItemPushRichItemViewBinding((ConstraintLayout) rootView, img, itemContainer, name,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
