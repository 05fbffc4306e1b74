/*
 * Gives typed access to the root and the image and text children of the
 * item_recyclerview_share_bottom layout, so callers skip repeated view lookups. inflate builds the
 * view tree unattached and hands it to bind. bind finds each child by ID and returns the holder,
 * or throws naming the first ID it could not find.
 */
package com.privira.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;
import com.privira.base.ui.shadow.ShadowRelativeLayout;

public final class ItemRecyclerviewShareBottomBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemText;

  private ItemRecyclerviewShareBottomBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ImageView itemImg, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while bind still
    // receives the layout root; a true flag needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_recyclerview_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewShareBottomBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break keeps id set to the lookup that failed, for example item_text
    // when the image exists but the text does not.
    missingId: {
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ShadowRelativeLayout.
      return new ItemRecyclerviewShareBottomBinding((ShadowRelativeLayout) rootView, itemImg,
          itemText);
    }
    // getResourceName turns the failed int ID into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
