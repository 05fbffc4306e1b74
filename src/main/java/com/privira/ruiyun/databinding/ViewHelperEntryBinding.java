/*
 * Binds a helper entry view that has already been inflated. There is no inflate method, so callers
 * pass in a root built elsewhere. bind finds the icon and the text by id, then reuses the root
 * itself as helperEntryLayout, so rootView and helperEntryLayout hold the same ConstraintLayout. A
 * missing icon or text ends in a NullPointerException naming that id.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ViewHelperEntryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView helperCenterIcon;

  @NonNull
  public final TextView helperCenterText;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout helperEntryLayout;

  private ViewHelperEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helperCenterIcon, @NonNull TextView helperCenterText,
      @NonNull ConstraintLayout helperEntryLayout) {
    this.rootView = rootView;
    this.helperCenterIcon = helperCenterIcon;
    this.helperCenterText = helperCenterText;
    this.helperEntryLayout = helperEntryLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelperEntryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    // Only the two child lookups can break out. The root needs no lookup.
    missingId: {
      id = R.id.helper_center_icon;
      ImageView helperCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterIcon == null) {
        break missingId;
      }

      id = R.id.helper_center_text;
      TextView helperCenterText = ViewBindings.findChildViewById(rootView, id);
      if (helperCenterText == null) {
        break missingId;
      }

      // No search happens here, because the layout is the root. This step fails only if the root
      // is not a ConstraintLayout.
      ConstraintLayout helperEntryLayout = (ConstraintLayout) rootView;

      return new ViewHelperEntryBinding((ConstraintLayout) rootView, helperCenterIcon,
          helperCenterText, helperEntryLayout);
    }
    // Names the missing icon or text id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
