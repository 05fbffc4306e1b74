/*
 * Binds one time entry made of date, time and week text views under a ConstraintLayout root. bind
 * finds the three texts by id in that order and reuses the root as container. There is no inflate
 * method: ViewHorizontalTimeRangeBinding calls bind on its start and end views. A missing text
 * stops the lookups with a NullPointerException naming its id.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ViewHorizontalItemTimeRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView week;

  /**
   * This is the same object as rootView, assigned by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  private ViewHorizontalItemTimeRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView date, @NonNull TextView time, @NonNull TextView week,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.date = date;
    this.time = time;
    this.week = week;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalItemTimeRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The time id is qualified with androidx.media's resource class, unlike the ids for date and
      // week. The layout's time view must carry that id.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // No lookup happens here. A root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ViewHorizontalItemTimeRangeBinding((ConstraintLayout) rootView, date, time, week,
          container);
    }
    // Gives the resource name of the date, time or week id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
