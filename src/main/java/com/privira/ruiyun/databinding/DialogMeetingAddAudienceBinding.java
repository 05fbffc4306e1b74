/*
 * Binds the two text buttons of a small dialog whose root is a LinearLayout. bind looks up the
 * cancel view and then the confirm view, and either builds the binding or throws with the name of
 * the first id it could not find. getRoot returns the view that was passed to bind.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class DialogMeetingAddAudienceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Both buttons are TextView, so swapping the arguments would compile but bind the wrong views to
   * the wrong fields.
   */
  private DialogMeetingAddAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeetingAddAudienceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Cancel is checked first. If both ids are absent, the error names btn_cancel.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups succeed. A root of another type
      // throws ClassCastException instead of the missing-view error.
      return new DialogMeetingAddAudienceBinding((LinearLayout) rootView, btnCancel, btnConfirm);
    }
    // id still holds the value that failed, and getResourceName expands it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
