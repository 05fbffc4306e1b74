/*
 * Pairs the demo_item_language layout with typed access to its TextView and ImageView, with the
 * root cast to RelativeLayout. inflate passes the new tree to bind. bind looks up
 * language_content, then language_select, and builds the binding only when both exist; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView languageContent;

  @NonNull
  public final ImageView languageSelect;

  private DemoItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView languageContent, @NonNull ImageView languageSelect) {
    this.rootView = rootView;
    this.languageContent = languageContent;
    this.languageSelect = languageSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, the same tree that holds languageContent and
    // languageSelect.
    return rootView;
  }

  @NonNull
  public static DemoItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns this layout's root; any attaching happens through
    // addView next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemLanguageBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.language_content;
      TextView languageContent = ViewBindings.findChildViewById(rootView, id);
      if (languageContent == null) {
        break missingId;
      }

      // Reached only after language_content was found, so a failure here means just
      // language_select is missing.
      id = R.id.language_select;
      ImageView languageSelect = ViewBindings.findChildViewById(rootView, id);
      if (languageSelect == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
      return new DemoItemLanguageBinding((RelativeLayout) rootView, languageContent, languageSelect);
    }
    // The message holds the full resource name of whichever id was being sought at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
