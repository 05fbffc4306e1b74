/*
 * Binds the two child views of the demo_multi_dev_item layout, an icon image and a name text under
 * a LinearLayout root, to final fields. The inflate overloads inflate the layout, optionally add
 * it to a parent and pass it to bind. bind returns a binding only when both ids are found and
 * otherwise throws a NullPointerException naming the missing id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoMultiDevItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceIcon;

  @NonNull
  public final TextView multiDeviceName;

  private DemoMultiDevItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDeviceIcon,
      @NonNull TextView multiDeviceName) {
    this.rootView = rootView;
    this.ivDeviceIcon = ivDeviceIcon;
    this.multiDeviceName = multiDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoMultiDevItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoMultiDevItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false and the parent is added to by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.demo_multi_dev_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoMultiDevItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // iv_device_icon is checked before multi_device_name, so if both are absent the error names
    // only iv_device_icon.
    missingId: {
      id = R.id.iv_device_icon;
      ImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceIcon == null) {
        break missingId;
      }

      id = R.id.multi_device_name;
      TextView multiDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (multiDeviceName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DemoMultiDevItemBinding((LinearLayout) rootView, ivDeviceIcon, multiDeviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
