/*
 * Binds a smaller notification item layout, R.layout.item_big_data_notify. bind resolves two
 * images and three texts under a LinearLayoutCompat root and stores them in final fields, and
 * inflate creates the tree and passes it to bind. A missing child stops bind with a
 * NullPointerException naming the first id not found, so a returned binding never holds a null
 * view.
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

import com.wuhanyixing.ruiyun.R;

public final class ItemBigDataNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Bound to R.id.iv_complete. The constructor takes it first, but bind looks it up after image.
   */
  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  private ItemBigDataNotifyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView completeIcon, @NonNull ImageView image, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView content) {
    this.rootView = rootView;
    this.completeIcon = completeIcon;
    this.image = image;
    this.time = time;
    this.title = title;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigDataNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add below happens before bind, so when attachToParent is true a view that bind rejects
    // has already been added to parent.
    View root = inflater.inflate(R.layout.item_big_data_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks img, iv_complete, time, title and tv_content in that order. If both iv_complete and
   * tv_content are absent, the message names iv_complete because the block breaks at the first
   * miss.
   */
  @NonNull
  public static ItemBigDataNotifyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView completeIcon = ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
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

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ItemBigDataNotifyBinding((LinearLayoutCompat) rootView, completeIcon, image, time,
          title, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
