/*
 * Binds a list row holding an icon and a name under a ConstraintLayout root. inflate creates the
 * row detached and passes its root to bind. bind finds the icon, then the name, and passes both
 * with the root to the private constructor. A missing view causes a NullPointerException naming
 * its id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewItemAddcontactListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ViewItemAddcontactListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so bind receives the row's own root. If attachToParent is
   * true, parent must be non-null for addView.
   */
  @NonNull
  public static ViewItemAddcontactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Both the layout and the name id use the fully qualified resource class, because the imported
    // R is androidx.media's.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.view_item_addcontact_list, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAddcontactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // This id comes from androidx.media's resource class through the import. The layout's icon
      // view must use that id for the lookup to succeed.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting after both lookups means a non-ConstraintLayout root throws ClassCastException
      // rather than the missing-view error.
      return new ViewItemAddcontactListBinding((ConstraintLayout) rootView, icon, name);
    }
    // Resolves the icon or name id that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
