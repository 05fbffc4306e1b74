/*
 * Binds a search-result row: a ConstraintLayout root with an add button, a user icon, and two text
 * labels for name and ID. bind resolves the four children in declaration order and aborts with the
 * resource name of the first one it cannot find. inflate creates the row and delegates to bind.
 * listIteaseLayout is the root view itself, not a separate child.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class DemoItemSearchListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSearchAdd;

  @NonNull
  public final EaseImageView ivSearchUserIcon;

  @NonNull
  public final ConstraintLayout listIteaseLayout;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSearchUserId;

  private DemoItemSearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSearchAdd, @NonNull EaseImageView ivSearchUserIcon,
      @NonNull ConstraintLayout listIteaseLayout, @NonNull TextView tvSearchName,
      @NonNull TextView tvSearchUserId) {
    this.rootView = rootView;
    this.btnSearchAdd = btnSearchAdd;
    this.ivSearchUserIcon = ivSearchUserIcon;
    this.listIteaseLayout = listIteaseLayout;
    this.tvSearchName = tvSearchName;
    this.tvSearchUserId = tvSearchUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemSearchListBinding bind(@NonNull View view) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Checks run btn_search_add, iv_search_user_icon, tv_search_name, then tv_search_user_id. id
    // is reassigned before each one, so the error below reports whichever lookup failed first.
    missingId: {
      id = R.id.btn_search_add;
      Button btnSearchAdd = ViewBindings.findChildViewById(view, id);
      if (btnSearchAdd == null) {
        break missingId;
      }

      id = R.id.iv_search_user_icon;
      EaseImageView ivSearchUserIcon = ViewBindings.findChildViewById(view, id);
      if (ivSearchUserIcon == null) {
        break missingId;
      }

      // Taken from the root rather than by ID, so it adds no missing-view case; only the cast can
      // fail.
      ConstraintLayout listIteaseLayout = (ConstraintLayout) view;

      id = R.id.tv_search_name;
      TextView tvSearchName = ViewBindings.findChildViewById(view, id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_search_user_id;
      TextView tvSearchUserId = ViewBindings.findChildViewById(view, id);
      if (tvSearchUserId == null) {
        break missingId;
      }

      // Both rootView and listIteaseLayout receive the same view.
      return new DemoItemSearchListBinding((ConstraintLayout) view, btnSearchAdd, ivSearchUserIcon,
          listIteaseLayout, tvSearchName, tvSearchUserId);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and adding to it is a separate step.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.demo_item_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
