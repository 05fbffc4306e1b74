/*
 * Binds a LinearLayout popup with cancel and confirm buttons and a text field. bind looks up the
 * three children in order, stops at the first missing one and throws with its resource name.
 * inflate creates the popup from its layout resource and delegates to bind. The layout_2 field is
 * the root view, so getRoot and layout_2 return the same object.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoLabelPopwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etContent;

  /**
   * Assigned from the root view passed to bind, not from a child lookup.
   */
  @NonNull
  public final LinearLayout layout_2;

  private DemoLabelPopwindowBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull EditText etContent, @NonNull LinearLayout layout_2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.etContent = etContent;
    this.layout_2 = layout_2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLabelPopwindowBinding bind(@NonNull View view) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Checks run cancel, confirm, then et_content. For example, if cancel exists but confirm does
    // not, id is R.id.confirm at the break and et_content is never looked up.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(view, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(view, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(view, id);
      if (etContent == null) {
        break missingId;
      }

      // No lookup is needed because this is the root, so it cannot trigger the missing-view
      // exception.
      LinearLayout layout2 = (LinearLayout) view;

      return new DemoLabelPopwindowBinding((LinearLayout) view, cancel, confirm, etContent, layout2
          );
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoLabelPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLabelPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment, when requested, goes through addView.
    View root = inflater.inflate(R.layout.demo_label_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
