/*
 * Holds typed references to the views of one layout, so callers can reach them without looking
 * them up by id. A subclass supplies every reference once through the constructor, and the final
 * fields never change after that. The views form four groups: a top option bar, a pull-to-refresh
 * container around a list, an empty-state placeholder with an image and text, and a bottom bar
 * with a selection image, a selection text and two buttons.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because the concrete binding supplies the views and the update logic; this class only
 * stores them.
 */
public abstract class FragmentApprovalDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout approvalOptionBar;

  @NonNull
  public final ConstraintLayout bottomSelectedLayout;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final AppCompatImageView emptyImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Button refuseButton;

  @NonNull
  public final ImageView selectedImage;

  @NonNull
  public final TextView selectedTextView;

  @NonNull
  public final Button signInButton;

  /**
   * Each argument is stored as given, in the listed order. Several arguments share a type, such as
   * two ConstraintLayouts and two Buttons, so a subclass that swaps them still compiles but points
   * the fields at the wrong views.
   */
  public FragmentApprovalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout approvalOptionBar, ConstraintLayout bottomSelectedLayout,
      RecyclerView dataRecyclerView, RelativeLayout emptyLayout, AppCompatTextView emptyTextView,
      AppCompatImageView emptyImageView, SmartRefreshLayout refreshLayout, Button refuseButton,
      ImageView selectedImage, TextView selectedTextView, Button signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalOptionBar = approvalOptionBar;
    this.bottomSelectedLayout = bottomSelectedLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.emptyLayout = emptyLayout;
    this.emptyTextView = emptyTextView;
    this.emptyImageView = emptyImageView;
    this.refreshLayout = refreshLayout;
    this.refuseButton = refuseButton;
    this.selectedImage = selectedImage;
    this.selectedTextView = selectedTextView;
    this.signInButton = signInButton;
  }
}
