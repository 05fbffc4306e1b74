/*
 * Binds the views of a big data monitoring list item: a divider, an image, time and title labels,
 * a content text and a handle tag. inflate creates the layout detached, attaches it to parent only
 * on request, and then calls bind. bind looks up the six required children in order and throws
 * naming the first missing one; otherwise it returns them with the LinearLayoutCompat root.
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

public final class ItemBigDataMonitoringBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ColorTagView tvHandle;

  private ItemBigDataMonitoringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View divider, @NonNull ImageView img, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView tvContent, @NonNull ColorTagView tvHandle) {
    this.rootView = rootView;
    this.divider = divider;
    this.img = img;
    this.time = time;
    this.title = title;
    this.tvContent = tvContent;
    this.tvHandle = tvHandle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigDataMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the inflater build layout parameters from it without
    // adding the view. addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_big_data_monitoring, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigDataMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup leaves this block with id still set, which is how the code below knows
    // which view failed. For example, if only tv_handle is missing, five lookups succeed and the
    // error names tv_handle.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.tv_handle;
      ColorTagView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ItemBigDataMonitoringBinding((LinearLayoutCompat) rootView, divider, img, time,
          title, tvContent, tvHandle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
