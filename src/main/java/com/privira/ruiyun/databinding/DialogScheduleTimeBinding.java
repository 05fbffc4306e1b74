/*
 * Gives typed access to a dialog layout rooted in a ConstraintLayout that holds the close and
 * confirm text views, a RecyclerView named rec and a title. bind looks up the four children in
 * order and returns a filled instance, or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class DialogScheduleTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView title;

  private DialogScheduleTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView close,
      @NonNull TextView confirm, @NonNull RecyclerView rec, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.rec = rec;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id is set before each search, so after a break it still holds the failing id. If close and
   * confirm exist but rec does not, the message names rec and title is never searched.
   */
  @NonNull
  public static DialogScheduleTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      // title is looked up through the androidx.media R class, using whatever value that field
      // holds.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogScheduleTimeBinding((ConstraintLayout) rootView, close, confirm, rec, title);
    }
    // Reached only through a break; the resource name gives a readable package:type/entry form of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
