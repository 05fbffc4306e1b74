/*
 * Binds a start-to-end time range layout. inflate builds it detached and passes the root to bind.
 * bind finds end, endDefault, start, startDefault and timeArrow by id. The start and end views are
 * each wrapped in a ViewHorizontalItemTimeRangeBinding, so each must contain its own date, time
 * and week views. Any missing id, at either level, ends in a NullPointerException naming it.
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

import com.huawei.hwmsdk.R;

public final class ViewHorizontalTimeRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field holds a nested binding, not a view. The end view itself is reached through
   * end.getRoot(), and its date, time and week through end's fields.
   */
  @NonNull
  public final ViewHorizontalItemTimeRangeBinding end;

  @NonNull
  public final TextView endDefault;

  @NonNull
  public final ViewHorizontalItemTimeRangeBinding start;

  @NonNull
  public final TextView startDefault;

  @NonNull
  public final ImageView timeArrow;

  private ViewHorizontalTimeRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewHorizontalItemTimeRangeBinding end, @NonNull TextView endDefault,
      @NonNull ViewHorizontalItemTimeRangeBinding start, @NonNull TextView startDefault,
      @NonNull ImageView timeArrow) {
    this.rootView = rootView;
    this.end = end;
    this.endDefault = endDefault;
    this.start = start;
    this.startDefault = startDefault;
    this.timeArrow = timeArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is taken from the fully qualified resource class, because the imported one from
    // another package is used only for the end and start ids.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.view_horizontal_time_range, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHorizontalTimeRangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      // The unqualified R here is the imported class from another package. The end and start views
      // are looked up with that package's ids, while the remaining ids are qualified.
      id = R.id.end;
      View end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }
      // The nested bind runs before the later checks. If the end view lacks date, time or week,
      // that inner NullPointerException escapes here and names the inner id, before endDefault is
      // looked for. The end view must also be a ConstraintLayout, because the nested bind casts
      // it.
      ViewHorizontalItemTimeRangeBinding endBinding = ViewHorizontalItemTimeRangeBinding.bind(end);

      id = com.wuhanyixing.ruiyun.R.id.end_default;
      TextView endDefault = ViewBindings.findChildViewById(rootView, id);
      if (endDefault == null) {
        break missingId;
      }

      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }
      // Same rules as for end. A fault inside start surfaces here, only after end and endDefault
      // have passed.
      ViewHorizontalItemTimeRangeBinding startBinding = ViewHorizontalItemTimeRangeBinding.bind(start);

      id = com.wuhanyixing.ruiyun.R.id.start_default;
      TextView startDefault = ViewBindings.findChildViewById(rootView, id);
      if (startDefault == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.time_arrow;
      ImageView timeArrow = ViewBindings.findChildViewById(rootView, id);
      if (timeArrow == null) {
        break missingId;
      }

      // Casts the outer root only after all five lookups and both nested binds have succeeded.
      return new ViewHorizontalTimeRangeBinding((ConstraintLayout) rootView, endBinding, endDefault,
          startBinding, startDefault, timeArrow);
    }
    // Names only ids missing at this level. Inner ids are reported by the nested bind's own
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
