/*
 * Inflates the half-day page layout and binds its one required child, a HalfDayPicker, to a final
 * field next to the RelativeLayout root. Both inflate overloads end in bind. bind looks up the
 * picker by id and either returns a new binding or throws with the readable name of the missing
 * id. The private constructor is reached only through bind.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.ruiyun.ui.datepicker.date.HalfDayPicker;
import com.wuhanyixing.ruiyun.R;

public final class FragmentHalfDayPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final HalfDayPicker picker;

  private FragmentHalfDayPageBinding(@NonNull RelativeLayout rootView,
      @NonNull HalfDayPicker picker) {
    this.rootView = rootView;
    this.picker = picker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalfDayPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalfDayPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterward. This keeps the
    // layout's own root as the return value, so bind searches that root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_half_day_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The one-argument overload
      // passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalfDayPageBinding bind(@NonNull View rootView) {
    int id;
    // Every successful lookup returns from inside this labeled block. A missing view breaks out of
    // it to the single error path below, which still has the failing id in id.
    missingId: {
      id = R.id.half_day_picker;
      HalfDayPicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new FragmentHalfDayPageBinding((RelativeLayout) rootView, picker);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the exception
    // names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
