/*
 * Holds typed references to one Button and two EditText views of the group test layout, beside its
 * LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each ID in order and builds the holder through the private constructor. If any lookup
 * fails, bind throws an exception naming the first missing ID.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoFragmentTestGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMuteGroupMember;

  @NonNull
  public final EditText etMuteGroupId;

  @NonNull
  public final EditText etMuteGroupMember;

  /**
   * Private, so bind is the only source of instances and its null checks guarantee every field is
   * set.
   */
  private DemoFragmentTestGroupBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMuteGroupMember, @NonNull EditText etMuteGroupId,
      @NonNull EditText etMuteGroupMember) {
    this.rootView = rootView;
    this.btnMuteGroupMember = btnMuteGroupMember;
    this.etMuteGroupId = etMuteGroupId;
    this.etMuteGroupMember = etMuteGroupMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentTestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentTestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.demo_fragment_test_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentTestGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Lookups stop at the first miss; if all three IDs were absent, only btn_mute_group_member
      // would be reported.
      id = R.id.btn_mute_group_member;
      Button btnMuteGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteGroupMember == null) {
        break missingId;
      }

      id = R.id.et_mute_group_id;
      EditText etMuteGroupId = ViewBindings.findChildViewById(rootView, id);
      if (etMuteGroupId == null) {
        break missingId;
      }

      id = R.id.et_mute_group_member;
      EditText etMuteGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (etMuteGroupMember == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DemoFragmentTestGroupBinding((LinearLayout) rootView, btnMuteGroupMember,
          etMuteGroupId, etMuteGroupMember);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
