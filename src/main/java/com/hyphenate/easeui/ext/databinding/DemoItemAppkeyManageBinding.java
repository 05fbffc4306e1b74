/*
 * Wraps the demo_item_appkey_manage layout, a LinearLayout root holding a RadioButton and a
 * TextView, in one object with typed fields. inflate builds the tree, and bind fetches both
 * children by id, throwing a NullPointerException that names the first id it cannot find.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoItemAppkeyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RadioButton despite the iv prefix; its checked state is reached through this field.
   */
  @NonNull
  public final RadioButton ivArrow;

  @NonNull
  public final TextView tvContent;

  private DemoItemAppkeyManageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton ivArrow, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemAppkeyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root, not parent; attaching, if asked for,
    // is done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.demo_item_appkey_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemAppkeyManageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the current lookup, so the code after the block reports the right view when one
      // is missing.
      id = R.id.iv_arrow;
      RadioButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout, or the cast throws ClassCastException.
      return new DemoItemAppkeyManageBinding((LinearLayout) rootView, ivArrow, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
