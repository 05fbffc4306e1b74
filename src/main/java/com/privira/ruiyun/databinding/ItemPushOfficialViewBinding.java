/*
 * Binds a LinearLayoutCompat row that holds an included official-document item and a time
 * TextView. inflate builds the view from item_push_official_view and hands it to bind. bind finds
 * the included item, binds it through ItemListOfficialDocumentBinding, then finds time, and throws
 * a NullPointerException naming the first id not found.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemPushOfficialViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * A nested binding, not a view; its own bind has already run on the child with id official.
   */
  @NonNull
  public final ItemListOfficialDocumentBinding official;

  @NonNull
  public final TextView time;

  private ItemPushOfficialViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemListOfficialDocumentBinding official, @NonNull TextView time) {
    this.rootView = rootView;
    this.official = official;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushOfficialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new view itself rather than parent, which is what
    // bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_push_official_view, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so calling with attachToParent true and a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushOfficialViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.official;
      View official = ViewBindings.findChildViewById(rootView, id);
      if (official == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view exception before time is ever looked up.
      ItemListOfficialDocumentBinding binding_official = ItemListOfficialDocumentBinding.bind(official);

      id = com.wuhanyixing.ruiyun.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new ItemPushOfficialViewBinding((LinearLayoutCompat) rootView, binding_official, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
