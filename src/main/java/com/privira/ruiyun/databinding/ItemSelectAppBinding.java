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

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_select_app.xml} */
public final class ItemSelectAppBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView fileIconView;

  @NonNull public final TextView appNameView;

  private ItemSelectAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView fileIconView, @NonNull TextView appNameView) {
    this.rootView = rootView;
    this.fileIconView = fileIconView;
    this.appNameView = appNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.file_icon_view;
      ImageView fileIconView = ViewBindings.findChildViewById(rootView, id);
      if (fileIconView == null) {
        break missingId;
      }

      id = R.id.app_name_view;
      TextView appNameView = ViewBindings.findChildViewById(rootView, id);
      if (appNameView == null) {
        break missingId;
      }

      return new ItemSelectAppBinding((LinearLayout) rootView, fileIconView, appNameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
