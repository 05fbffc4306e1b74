/*
 * View-binding holder for the item_message_schedule_item layout, whose LinearLayoutCompat root
 * holds eleven required children: TextViews, ImageViews, a plain View and a ColorTagView. bind
 * resolves them one by one by id and returns the holder only when every lookup succeeds. inflate
 * builds the layout detached and then calls bind. The ids come from four different R classes, but
 * the lookup depends only on their integer values.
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
import com.huawei.hwmsdk.R;

/**
 * Every field is set once in the private constructor; callers get instances only through bind or
 * inflate.
 */
public final class ItemMessageScheduleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goDetail;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView part;

  @NonNull
  public final TextView partValue;

  @NonNull
  public final ImageView scheduleTime;

  @NonNull
  public final TextView scheduleTimeValue;

  @NonNull
  public final ColorTagView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemMessageScheduleItemBinding(@NonNull LinearLayoutCompat root,
      @NonNull TextView content, @NonNull TextView goDetail, @NonNull ImageView img,
      @NonNull View line, @NonNull ImageView part, @NonNull TextView partValue,
      @NonNull ImageView scheduleTime, @NonNull TextView scheduleTimeValue,
      @NonNull ColorTagView tag, @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.goDetail = goDetail;
    this.img = img;
    this.line = line;
    this.part = part;
    this.partValue = partValue;
    this.scheduleTime = scheduleTime;
    this.scheduleTimeValue = scheduleTimeValue;
    this.tag = tag;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageScheduleItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; breaking out of missingId leaves it at the failing id, so the
    // error names the first absent view in lookup order, e.g. a layout lacking both part and tag
    // reports part.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.go_detail;
      TextView goDetail = ViewBindings.findChildViewById(rootView, id);
      if (goDetail == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.part;
      ImageView part = ViewBindings.findChildViewById(rootView, id);
      if (part == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.part_value;
      TextView partValue = ViewBindings.findChildViewById(rootView, id);
      if (partValue == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.schedule_time;
      ImageView scheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTime == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.schedule_time_value;
      TextView scheduleTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeValue == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.tag;
      // The child with this id must be a ColorTagView; a different view type under the same id
      // fails with ClassCastException at this assignment instead of the missing-id error.
      ColorTagView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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

      // The root cast requires the inflated layout's top view to be a LinearLayoutCompat.
      return new ItemMessageScheduleItemBinding((LinearLayoutCompat) rootView, content, goDetail,
          img, line, part, partValue, scheduleTime, scheduleTimeValue, tag, time, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // throw means a partially filled holder is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemMessageScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; parent
    // still supplies layout parameters, and when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_message_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
