/*
 * Binds the demo_fragment_group_edit layout, whose LinearLayout root holds an EditText, a TextView
 * and an EaseTitleBar. Callers either inflate through one of the inflate overloads or wrap an
 * existing tree with bind. Both paths end in bind, which requires all three IDs and throws a
 * NullPointerException naming the first absent one.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoFragmentGroupEditBinding implements ViewBinding {
  /**
   * A LinearLayout here, unlike the ConstraintLayout roots of the friends bindings, so getRoot's
   * return type and the cast in bind follow this layout's root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView limitTv;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoFragmentGroupEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull TextView limitTv, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.limitTv = limitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFragmentGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the returned root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoFragmentGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the inflated root itself; adding it to parent is done
    // next, and only on request.
    View root = inflater.inflate(R.layout.demo_fragment_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFragmentGroupEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's ID.
    int id;
    missingId: {
      // Checked in the order et_content, limit_tv, title_bar; for example, a tree missing only
      // title_bar passes the first two lookups and throws on the third.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.limit_tv;
      TextView limitTv = ViewBindings.findChildViewById(rootView, id);
      if (limitTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every field is non-null at this point, which the @NonNull field annotations rely on.
      return new DemoFragmentGroupEditBinding((LinearLayout) rootView, etContent, limitTv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
