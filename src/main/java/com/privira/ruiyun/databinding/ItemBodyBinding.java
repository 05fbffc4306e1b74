/*
 * Binds the R.layout.item_body row: a RelativeLayout root holding two texts and a selection icon.
 * inflate builds the tree and passes it to bind, which resolves the three children or throws a
 * NullPointerException naming the first missing id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemBodyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under R.id.gongsi. The field name and the id name differ, so search for gongsi when
   * editing the layout.
   */
  @NonNull
  public final TextView company;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView type;

  private ItemBodyBinding(@NonNull RelativeLayout rootView, @NonNull TextView company,
      @NonNull ImageView selectedIcon, @NonNull TextView type) {
    this.rootView = rootView;
    this.company = company;
    this.selectedIcon = selectedIcon;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up gongsi, selected_icon and type in that order. If selected_icon and type are both
   * missing, the error names selected_icon.
   */
  @NonNull
  public static ItemBodyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.gongsi;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.selected_icon;
      ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedIcon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ItemBodyBinding((RelativeLayout) rootView, company, selectedIcon, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
