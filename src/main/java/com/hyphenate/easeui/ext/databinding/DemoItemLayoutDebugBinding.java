/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, and gives typed
 * access to both. The view tree comes either from inflate, which builds it from the layout
 * resource and hands it to bind, or from a direct call to bind on an existing tree. bind finds the
 * child by ID and throws if it is absent.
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

public final class DemoItemLayoutDebugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUsername;

  private DemoItemLayoutDebugBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemLayoutDebugBinding bind(@NonNull View view) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // id always holds the ID being looked up, so when a lookup fails and control breaks out here,
    // the message below names the missing child, tv_username in this case.
    missingId: {
      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(view, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a LinearLayout throws ClassCastException.
      return new DemoItemLayoutDebugBinding((LinearLayout) view, tvUsername);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DemoItemLayoutDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemLayoutDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for its layout params and never attaches the view; addView
    // does that, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.demo_item_layout_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
