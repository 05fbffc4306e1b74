/*
 * Binds the new chat room form, a ConstraintLayout root holding two EditText fields and a title
 * bar, to typed fields. Either inflate overload leads to bind. bind finds etGroupIntroduction,
 * etGroupName and titleBar in that order and builds the holder only when all three are present.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityNewChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGroupIntroduction;

  @NonNull
  public final EditText etGroupName;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityNewChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etGroupIntroduction, @NonNull EditText etGroupName,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etGroupIntroduction = etGroupIntroduction;
    this.etGroupName = etGroupName;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching happens in the next step, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_new_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityNewChatRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If et_group_name is missing, etGroupIntroduction is found first and id holds
    // R.id.et_group_name when the break fires, so the message ends in id/et_group_name.
    missingId: {
      id = R.id.et_group_introduction;
      EditText etGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etGroupIntroduction == null) {
        break missingId;
      }

      id = R.id.et_group_name;
      EditText etGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etGroupName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityNewChatRoomBinding((ConstraintLayout) rootView, etGroupIntroduction,
          etGroupName, titleBar);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:id/name
    // string so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
