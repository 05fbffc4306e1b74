/*
 * Binds the ease_layout_account_error layout, whose LinearLayout root holds one required TextView,
 * tv_empty_content. inflate hands its tree to bind, which either finds that TextView or throws a
 * NullPointerException naming the missing id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class EaseLayoutAccountErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyContent;

  private EaseLayoutAccountErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseLayoutAccountErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseLayoutAccountErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ease_layout_account_error, parent, false);
    // If parent is null while attachToParent is true, the call fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseLayoutAccountErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, tv_empty_content is the only id this block can ever report.
      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout; any other root type raises
      // ClassCastException.
      return new EaseLayoutAccountErrorBinding((LinearLayout) rootView, tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
