/*
 * View binding for the calendar page layout. inflate builds the layout and can add it to a parent.
 * bind finds the required calendar view by id and wraps it together with the root, which it casts
 * to FrameLayout.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haibin.calendarview.CalendarView;
import com.wuhanyixing.ruiyun.R;

/**
 * A view binding for {@code R.layout.fragment_calendar_page}.
 */
public final class FragmentCalendarPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CalendarView calendarView;

  private FragmentCalendarPageBinding(@NonNull FrameLayout root, @NonNull CalendarView calendarView) {
    this.root = root;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns the layout root itself rather than the
    // parent, and attaching is then done by hand. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_calendar_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarPageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the successful return and reach the error
    // path below it.
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new FragmentCalendarPageBinding((FrameLayout) rootView, calendarView);
    }
    // The id is turned into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
