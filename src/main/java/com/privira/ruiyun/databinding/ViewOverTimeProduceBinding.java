/*
 * Binds the view_over_time_produce layout, rooted in a LinearLayout, to five typed child fields.
 * inflate builds the layout detached, attaches it only on request, then calls bind. bind resolves
 * reason_desc, reason_desc_value, reason_preview, tv_desc and tv_title in that order, breaking to
 * the error path at the first null. The error path turns the remembered ID into its resource name
 * and throws NullPointerException, so callers get either a complete binding or an exception.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ViewOverTimeProduceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView reasonDesc;

  @NonNull
  public final TextView reasonDescValue;

  /**
   * Typed as ConstraintLayout; the view at reason_preview must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout reasonPreview;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ViewOverTimeProduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reasonDesc, @NonNull TextView reasonDescValue,
      @NonNull ConstraintLayout reasonPreview, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.reasonDesc = reasonDesc;
    this.reasonDescValue = reasonDescValue;
    this.reasonPreview = reasonPreview;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOverTimeProduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_over_time_produce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOverTimeProduceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.reason_desc;
      TextView reasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (reasonDesc == null) {
        break missingId;
      }

      id = R.id.reason_desc_value;
      TextView reasonDescValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonDescValue == null) {
        break missingId;
      }

      id = R.id.reason_preview;
      ConstraintLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // This ID is read from another package's R class rather than this module's; the lookup
      // matches on the integer alone, so the layout's tv_title must resolve to the same value.
      id = com.huawei.hwmsdk.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child is found, so a missing child is
      // reported first.
      return new ViewOverTimeProduceBinding((LinearLayout) rootView, reasonDesc, reasonDescValue,
          reasonPreview, tvDesc, tvTitle);
    }
    // getResourceName turns the integer held in id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
