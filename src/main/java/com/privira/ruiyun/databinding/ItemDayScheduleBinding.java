package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_day_schedule.xml} */
public final class ItemDayScheduleBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView dateWeek;

  @NonNull public final TextView dateText;

  @NonNull public final LinearLayout eventsLayout;

  @NonNull public final RecyclerView events;

  @NonNull public final View rcMore;

  @NonNull public final View line;

  private ItemDayScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView dateWeek, @NonNull TextView dateText, @NonNull LinearLayout eventsLayout, @NonNull RecyclerView events, @NonNull View rcMore, @NonNull View line) {
    this.rootView = rootView;
    this.dateWeek = dateWeek;
    this.dateText = dateText;
    this.eventsLayout = eventsLayout;
    this.events = events;
    this.rcMore = rcMore;
    this.line = line;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDayScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_day_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_week;
      TextView dateWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateWeek == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.events_layout;
      LinearLayout eventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventsLayout == null) {
        break missingId;
      }

      id = R.id.events;
      RecyclerView events = ViewBindings.findChildViewById(rootView, id);
      if (events == null) {
        break missingId;
      }

      id = R.id.rc_more;
      View rcMore = ViewBindings.findChildViewById(rootView, id);
      if (rcMore == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemDayScheduleBinding((LinearLayout) rootView, dateWeek, dateText, eventsLayout, events, rcMore, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
