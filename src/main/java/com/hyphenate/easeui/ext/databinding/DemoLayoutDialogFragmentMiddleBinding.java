/*
 * Binds a RelativeLayout dialog body with one required TextView for its content. inflate builds
 * the view tree from the layout resource and hands it to bind. bind looks up tv_content and either
 * returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoLayoutDialogFragmentMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  private DemoLayoutDialogFragmentMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding bind(@NonNull View view) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // If tv_content is absent, the break skips the return, and the code below turns id into its
    // resource name for the message.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(view, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException.
      return new DemoLayoutDialogFragmentMiddleBinding((RelativeLayout) view, tvContent);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoLayoutDialogFragmentMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the view stays detached whether or not parent is null. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.demo_layout_dialog_fragment_middle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
