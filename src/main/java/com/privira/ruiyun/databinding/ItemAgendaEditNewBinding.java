/*
 * Creates a binding for a ConstraintLayout item that holds a ColorTagView, an ImageView and a
 * divider View. inflate inflates the layout without attaching, optionally adds it to the parent,
 * and then calls bind. bind looks up the three children in order, using ids from three different R
 * classes as written. It fails with a NullPointerException that names the first id it cannot find.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.huawei.hwmsdk.R;

public final class ItemAgendaEditNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ColorTagView addTagView;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final View divider;

  private ItemAgendaEditNewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ColorTagView addTagView, @NonNull ImageView dotIcon, @NonNull View divider) {
    this.rootLayout = rootLayout;
    this.addTagView = addTagView;
    this.dotIcon = dotIcon;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAgendaEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.wuhanyixing.ruiyun.R, while the unqualified R in this file is
    // the imported com.huawei.hwmsdk.R.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_agenda_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaEditNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If add is found but dot is not, id holds the dot id when the break happens, and only that
    // one is reported.
    missingId: {
      id = R.id.add;
      ColorTagView addTagView = ViewBindings.findChildViewById(rootView, R.id.add);
      if (addTagView == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.dot;
      ImageView dotIcon = ViewBindings.findChildViewById(rootView, com.wuhanyixing.ruiyun.R.id.dot);
      if (dotIcon == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, com.hyphenate.easeui.R.id.line);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // here.
      return new ItemAgendaEditNewBinding((ConstraintLayout) rootView, addTagView, dotIcon,
          divider);
    }
    // Runs only after a break, because a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
