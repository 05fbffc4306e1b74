/*
 * Exposes the twelve views of the team attendance search screen as public final fields. They
 * include a ClearEditText, a RecyclerView, a SmartRefreshLayout, two ColorTagView buttons, a
 * TitleBar, an empty-state LinearLayoutCompat and a group of three views for the check box. A
 * concrete subclass supplies every view through the constructor, so each field is set once and
 * then only read.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.edittext.ClearEditText;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityTeamAttendanceSearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText accountEt;

  @NonNull
  public final ConstraintLayout bottomController;

  @NonNull
  public final ColorTagView btnNormal;

  @NonNull
  public final ColorTagView btnUnusual;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final LinearLayoutCompat emptyView;

  @NonNull
  public final ImageView ivCheckBox;

  /**
   * llCheckBox, ivCheckBox and tvCheckBox are separate references. Code that changes one of them
   * does not touch the other two.
   */
  @NonNull
  public final LinearLayoutCompat llCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckBox;

  /**
   * This parameter order is the order the subclass must pass its views in. Each argument is stored
   * unchanged in the field of the same name.
   */
  public ActivityTeamAttendanceSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText accountEt, ConstraintLayout bottomController,
      ColorTagView btnNormal, ColorTagView btnUnusual, TextView cancelTv,
      LinearLayoutCompat emptyView, ImageView ivCheckBox, LinearLayoutCompat llCheckBox,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBar titleBar,
      TextView tvCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountEt = accountEt;
    this.bottomController = bottomController;
    this.btnNormal = btnNormal;
    this.btnUnusual = btnUnusual;
    this.cancelTv = cancelTv;
    this.emptyView = emptyView;
    this.ivCheckBox = ivCheckBox;
    this.llCheckBox = llCheckBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCheckBox = tvCheckBox;
  }
}
