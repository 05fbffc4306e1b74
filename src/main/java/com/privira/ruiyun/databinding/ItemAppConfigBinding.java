package com.privira.ruiyun.databinding;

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

import com.privira.base.ui.tag.ColorTagView;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_app_config.xml} */
public final class ItemAppConfigBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView fileIconIv;

  @NonNull public final TextView appName;

  @NonNull public final TextView btnHideAndShow;

  @NonNull public final ColorTagView btnRemoveAndAdd;

  @NonNull public final ImageView ivDrag;

  private ItemAppConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIconIv, @NonNull TextView appName, @NonNull TextView btnHideAndShow, @NonNull ColorTagView btnRemoveAndAdd, @NonNull ImageView ivDrag) {
    this.rootView = rootView;
    this.fileIconIv = fileIconIv;
    this.appName = appName;
    this.btnHideAndShow = btnHideAndShow;
    this.btnRemoveAndAdd = btnRemoveAndAdd;
    this.ivDrag = ivDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btn_hide_and_show;
      TextView btnHideAndShow = ViewBindings.findChildViewById(rootView, id);
      if (btnHideAndShow == null) {
        break missingId;
      }

      id = R.id.btn_remove_and_add;
      ColorTagView btnRemoveAndAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAndAdd == null) {
        break missingId;
      }

      id = R.id.iv_drag;
      ImageView ivDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivDrag == null) {
        break missingId;
      }

      return new ItemAppConfigBinding((LinearLayout) rootView, fileIconIv, appName, btnHideAndShow, btnRemoveAndAdd, ivDrag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
