/*
 * Binds the four child views of the view_revocation_time_list layout to typed fields on a
 * ConstraintLayout root. inflate builds the layout and hands its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind checks dot, line_bottom, line_top and reason_start
 * in that order and throws a NullPointerException naming the first one absent, so any binding it
 * returns has all fields non-null.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.ruiyun.ui.DotView;
import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code view_revocation_time_list.xml} */
public final class ViewRevocationTimeListBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final DotView dot;

  @NonNull public final View lineBottom;

  @NonNull public final View lineTop;

  @NonNull public final TextView reasonStart;

  private ViewRevocationTimeListBinding(@NonNull ConstraintLayout rootView, @NonNull DotView dot,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView reasonStart) {
    this.rootView = rootView;
    this.dot = dot;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.reasonStart = reasonStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRevocationTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only to supply layout parameters. When attachToParent is
    // true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.view_revocation_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRevocationTimeListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still holds the missing view's ID, which the code
    // after the block turns into the error message.
    int id;
    missingId: {
      id = R.id.dot;
      // The lookup searches the views below rootView, and its result is cast to DotView on
      // assignment, so a view of another class with this ID throws ClassCastException.
      DotView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.reason_start;
      TextView reasonStart = ViewBindings.findChildViewById(rootView, id);
      if (reasonStart == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ViewRevocationTimeListBinding((ConstraintLayout) rootView, dot, lineBottom, lineTop,
          reasonStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
