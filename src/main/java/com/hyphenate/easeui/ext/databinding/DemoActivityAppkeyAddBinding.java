/*
 * Binds the edit_custom_appkey input field, the title text and the EaseTitleBar of the
 * demo_activity_appkey_add layout, under a ConstraintLayout root. The inflate overloads inflate
 * the layout without attaching it, add it to a parent on request, and pass the root to bind. bind
 * resolves the three ids in that order and builds the holder only when all of them are found. A
 * missing view ends bind with a NullPointerException that names its resource, so callers never
 * receive a holder with a null field.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityAppkeyAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editCustomAppkey;

  @NonNull
  public final TextView title;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityAppkeyAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editCustomAppkey, @NonNull TextView title,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.editCustomAppkey = editCustomAppkey;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityAppkeyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityAppkeyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root for bind; when a parent is passed it still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.demo_activity_appkey_add, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityAppkeyAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it. For example, a missing title
    // leaves id as R.id.title, and title_bar is never searched.
    missingId: {
      id = R.id.edit_custom_appkey;
      EditText editCustomAppkey = ViewBindings.findChildViewById(rootView, id);
      if (editCustomAppkey == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DemoActivityAppkeyAddBinding((ConstraintLayout) rootView, editCustomAppkey, title,
          titleBar);
    }
    // The leftover id is resolved to its resource name so that the message identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
