/*
 * View binding for a meeting agenda row: a ConstraintLayout root with a DashView, content and time
 * text views and a dot image. inflate inflates detached, attaches the row to the parent only on
 * request, and passes the root to bind. bind looks up each child by id in a fixed order. It
 * returns a fully filled binding when all are found, and otherwise throws naming the first id it
 * could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.ruiyun.ui.DashView;
import com.wuhanyixing.ruiyun.R;

public final class ItemMeetingAgendaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DashView dashTopView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView dotView;

  private ItemMeetingAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull DashView dashTopView, @NonNull TextView contentView, @NonNull TextView timeView,
      @NonNull ImageView dotView) {
    this.rootView = rootView;
    this.dashTopView = dashTopView;
    this.contentView = contentView;
    this.timeView = timeView;
    this.dotView = dotView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row itself; parent is used only for layout
    // params here.
    View root = inflater.inflate(R.layout.item_meeting_agenda, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingAgendaBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, and a null result breaks out with that id still
    // set; e.g. a missing tv_agenda_time jumps to the error with id holding that resource.
    missingId: {
      id = R.id.dash_top;
      // findChildViewById searches below the root and returns null when no view has the id; the
      // assignment's target type fixes the returned view type.
      DashView dashTopView = ViewBindings.findChildViewById(rootView, id);
      if (dashTopView == null) {
        break missingId;
      }

      id = R.id.tv_agenda_content;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.tv_agenda_time;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.view_dot;
      ImageView dotView = ViewBindings.findChildViewById(rootView, id);
      if (dotView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemMeetingAgendaBinding((ConstraintLayout) rootView, dashTopView, contentView,
          timeView, dotView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
