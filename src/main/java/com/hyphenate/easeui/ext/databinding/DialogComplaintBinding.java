/*
 * Wraps an inflated dialog_complaint layout whose root is a ConstraintLayout, exposing a View, a
 * LinearLayout and a TextView. inflate creates the tree and passes it to bind. bind either returns
 * a binding with all three references set or throws on the first id it cannot resolve.
 */
package com.hyphenate.easeui.ext.databinding;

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

import com.hyphenate.easeui.ext.R;

public final class DialogComplaintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so its lookup succeeds for any view type carrying the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout sureLayout;

  @NonNull
  public final TextView titleText;

  private DialogComplaintBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout sureLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.line = line;
    this.sureLayout = sureLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; attaching is left to the step below.
    View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks line, then sure_layout, then title_text. If sure_layout and title_text are both
    // missing, id stays at R.id.sure_layout and that name is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sure_layout;
      LinearLayout sureLayout = ViewBindings.findChildViewById(rootView, id);
      if (sureLayout == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException.
      return new DialogComplaintBinding((ConstraintLayout) rootView, line, sureLayout, titleText);
    }
    // Maps the failing id to a name such as "<package>:id/title_text" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
