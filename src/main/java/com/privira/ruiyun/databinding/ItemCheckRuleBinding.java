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

/** ViewBinding for {@code item_check_rule.xml} */
public final class ItemCheckRuleBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final LinearLayout layoutHeader;

  @NonNull public final TextView tvTitle;

  @NonNull public final ImageView ivArrow;

  @NonNull public final View viewDivider;

  @NonNull public final LinearLayout layoutDetail;

  @NonNull public final TextView tvDesc;

  @NonNull public final TextView tvSubTitle;

  @NonNull public final LinearLayout layoutLocations;

  private ItemCheckRuleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutHeader, @NonNull TextView tvTitle, @NonNull ImageView ivArrow, @NonNull View viewDivider, @NonNull LinearLayout layoutDetail, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle, @NonNull LinearLayout layoutLocations) {
    this.rootView = rootView;
    this.layoutHeader = layoutHeader;
    this.tvTitle = tvTitle;
    this.ivArrow = ivArrow;
    this.viewDivider = viewDivider;
    this.layoutDetail = layoutDetail;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.layoutLocations = layoutLocations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_locations;
      LinearLayout layoutLocations = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocations == null) {
        break missingId;
      }

      return new ItemCheckRuleBinding((LinearLayout) rootView, layoutHeader, tvTitle, ivArrow, viewDivider, layoutDetail, tvDesc, tvSubTitle, layoutLocations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
