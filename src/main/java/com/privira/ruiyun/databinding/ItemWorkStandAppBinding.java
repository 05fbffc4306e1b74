/*
 * Holds typed references to the views of the item_work_stand_app layout: a ConstraintLayout root
 * holding a TextView, an ImageView and a Space. A caller can inflate the layout through inflate,
 * which inflates it detached and then calls bind. A caller can also pass an already inflated view
 * straight to bind. bind looks up each child by id and builds the holder only when all three are
 * found; otherwise it throws.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemWorkStandAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView fileIconIv;

  @NonNull
  public final Space space;

  private ItemWorkStandAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull ImageView fileIconIv, @NonNull Space space) {
    this.rootView = rootView;
    this.appName = appName;
    this.fileIconIv = fileIconIv;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkStandAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params without adding the
    // view yet; attachToParent true then adds it by hand, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_stand_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkStandAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the shared error path with id still holding the
    // id that was not found; for example, if file_icon_iv is absent, id is that id when the block
    // exits.
    missingId: {
      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.file_icon_iv;
      ImageView fileIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIconIv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemWorkStandAppBinding((ConstraintLayout) rootView, appName, fileIconIv, space);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
