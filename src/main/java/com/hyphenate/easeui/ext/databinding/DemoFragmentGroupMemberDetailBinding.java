/*
 * Binds the demo_fragment_group_member_detail layout: an ImageButton, an EditText and an
 * EaseTitleBar under a ConstraintLayout root. inflate creates the tree, optionally attaches it to
 * a parent, and delegates to bind. bind resolves each child by ID in a fixed order and either
 * returns a complete binding or throws at the first missing view. getRoot hands the root back for
 * display.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentGroupMemberDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.clear; no listener or behaviour is attached here, so callers wire it up
   * themselves.
   */
  @NonNull
  public final ImageButton clear;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoFragmentGroupMemberDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton clear, @NonNull EditText etContent, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.clear = clear;
    this.etContent = etContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentGroupMemberDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentGroupMemberDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below so that bind always receives the layout root, never
    // the parent.
    View root = inflater.inflate(R.layout.demo_fragment_group_member_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentGroupMemberDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.clear;
      ImageButton clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // et_content and title_bar are the same IDs used by DemoFragmentGroupEditBinding;
      // findChildViewById is generic, so a view with a matching ID but an incompatible type fails
      // with ClassCastException on assignment rather than returning null.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new DemoFragmentGroupMemberDetailBinding((ConstraintLayout) rootView, clear, etContent,
          titleBar);
    }
    // Produces a message such as one ending in id/clear when the ImageButton is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
