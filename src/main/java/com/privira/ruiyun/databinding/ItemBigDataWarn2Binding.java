/*
 * Binds a warning item layout under a LinearLayoutCompat root. inflate builds
 * R.layout.item_big_data_warn2 and bind resolves a divider, an image, three texts and a
 * ColorTagView into final fields. Each call to bind either returns a binding with every view set
 * or throws a NullPointerException naming the first missing id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.huawei.updatesdk.R;

public final class ItemBigDataWarn2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * A ColorTagView found under tv_handle. If the view with that id is of another type, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ColorTagView handle;

  @NonNull
  public final TextView content;

  /**
   * content comes before handle here, the reverse of the field order, and bind passes its
   * arguments in this order.
   */
  private ItemBigDataWarn2Binding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull TextView time, @NonNull TextView title,
      @NonNull TextView content, @NonNull ColorTagView handle) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.time = time;
    this.title = title;
    this.handle = handle;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigDataWarn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the fully qualified application R, because the short name R in
    // this file refers to the other imported R class.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_big_data_warn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigDataWarn2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Only the divider id is read from the imported R. img, tv_content and tv_handle come from
      // the application R, and time and title come from androidx.media.R.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tv_handle;
      ColorTagView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }

      return new ItemBigDataWarn2Binding((LinearLayoutCompat) rootView, divider, image, time, title,
          content, handle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
