/*
 * Binds the attendance-exception message item, a layout with a confirm tag, texts, an image, a
 * container and a line, to typed fields. inflate creates the layout detached, adds it to the
 * parent on request, then calls bind. bind looks up the nine required views in a fixed order. It
 * either builds the binding or throws an exception naming the first id it could not find.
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
import com.wuhanyixing.ruiyun.R;

public final class ItemMessageAttendanceExceptBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ColorTagView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView contentTip;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayoutCompat itemContainer;

  @NonNull
  public final View line;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private so that instances come only from bind, which checks that every field is non-null.
   */
  private ItemMessageAttendanceExceptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ColorTagView confirm, @NonNull TextView content, @NonNull TextView contentTip,
      @NonNull TextView goDetail, @NonNull ImageView img,
      @NonNull LinearLayoutCompat itemContainer, @NonNull View line, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.contentTip = contentTip;
    this.goDetail = goDetail;
    this.img = img;
    this.itemContainer = itemContainer;
    this.line = line;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageAttendanceExceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the new layout itself rather than
    // parent. The parent is still used to create layout params.
    View root = inflater.inflate(R.layout.item_message_attendance_except, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageAttendanceExceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each lookup breaks out of this labeled block on the first null. That skips the constructor
    // and falls through to the throw, with id still holding the failing view's id.
    missingId: {
      id = R.id.confirm;
      ColorTagView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The ids come from several R classes. A lookup succeeds only if the int value matches a
      // view's id in the inflated layout.
      id = com.huawei.hwmsdk.R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_tip;
      TextView contentTip = ViewBindings.findChildViewById(rootView, id);
      if (contentTip == null) {
        break missingId;
      }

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

      id = com.hyphenate.easeui.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // Casting rootView throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new ItemMessageAttendanceExceptBinding((LinearLayoutCompat) rootView, confirm, content,
          contentTip, goDetail, img, itemContainer, line, time, title);
    }
    // For example, if item_container is absent, the first five lookups succeed, id holds
    // R.id.item_container, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
