/*
 * Wraps a RelativeLayout root with one required child TextView, commit; bind finds that child by
 * id and throws a NullPointerException naming the id when it is absent.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ViewAttendanceCommitBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView commit;

  private ViewAttendanceCommitBinding(@NonNull RelativeLayout rootView, @NonNull TextView commit) {
    this.rootView = rootView;
    this.commit = commit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Takes an already inflated view. It must contain a TextView with id commit and must itself be a
   * RelativeLayout, or the lookup or the cast below fails.
   */
  @NonNull
  public static ViewAttendanceCommitBinding bind(@NonNull View rootView) {
    // Records the looked-up id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      return new ViewAttendanceCommitBinding((RelativeLayout) rootView, commit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
