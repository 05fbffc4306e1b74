/*
 * Binds the six views of a ConstraintLayout-rooted screen layout: a CreditView, an ImageView, a
 * FragmentContainerView, two TextViews and an EaseTitleBar. inflate creates the tree from
 * demo_activity_chat and passes it to bind. bind resolves each ID in turn and only then calls the
 * private constructor, so every field is non-null once an instance exists. The first unresolved ID
 * ends the call with a NullPointerException carrying its resource name.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.CreditView;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreditView credit;

  @NonNull
  public final ImageView disturbImg;

  @NonNull
  public final FragmentContainerView flFragment;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final EaseTitleBar titleBarMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores what bind has already found. It is private, so no instance can be
   * made that skips the lookups in bind.
   */
  private DemoActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull CreditView credit,
      @NonNull ImageView disturbImg, @NonNull FragmentContainerView flFragment,
      @NonNull TextView subTitle, @NonNull EaseTitleBar titleBarMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.credit = credit;
    this.disturbImg = disturbImg;
    this.flFragment = flFragment;
    this.subTitle = subTitle;
    this.titleBarMessage = titleBarMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added explicitly. This way the returned root is the
    // layout itself, and bind searches its children rather than the parent's.
    View root = inflater.inflate(R.layout.demo_activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.credit;
      CreditView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.disturb_img;
      ImageView disturbImg = ViewBindings.findChildViewById(rootView, id);
      if (disturbImg == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FragmentContainerView flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_bar_message;
      EaseTitleBar titleBarMessage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DemoActivityChatBinding((ConstraintLayout) rootView, credit, disturbImg, flFragment,
          subTitle, titleBarMessage, tvTitle);
    }
    // Example: if the first five views resolve but tv_title does not, id is R.id.tv_title when the
    // block is left. getResourceName turns it into a name of the form package:id/tv_title, and the
    // five views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
