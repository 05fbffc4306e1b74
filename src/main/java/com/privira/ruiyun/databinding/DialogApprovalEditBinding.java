/*
 * Binds the views of an approval edit dialog that has a RelativeLayout root. bind looks up each
 * required child by id and stops at the first one that is absent, reporting it by resource name.
 * If all are found, it builds the binding from them.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class DialogApprovalEditBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView numberInput;

  @NonNull
  public final TextView sureButton;

  @NonNull
  public final TextView titleView;

  private DialogApprovalEditBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cancelButton, @NonNull AppCompatEditText editInput,
      @NonNull RelativeLayout inputLayout, @NonNull View divider, @NonNull TextView numberInput,
      @NonNull TextView sureButton, @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.editInput = editInput;
    this.inputLayout = inputLayout;
    this.divider = divider;
    this.numberInput = numberInput;
    this.sureButton = sureButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Lookups run in a fixed order (cancel, edit_input, input, line, num_input, sure, title). Only
   * the first missing view is reported, even when several are absent.
   */
  @NonNull
  public static DialogApprovalEditBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the id that failed, and the code after the block reports that
    // id.
    missingId: {
      id = R.id.cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.input;
      RelativeLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The divider id comes from the com.hyphenate.easeui R class, and the title id below comes
      // from androidx.media's R class. The layout's views must carry those ids.
      id = com.hyphenate.easeui.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.num_input;
      TextView numberInput = ViewBindings.findChildViewById(rootView, id);
      if (numberInput == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sureButton = ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a view with another root type throws
      // ClassCastException.
      return new DialogApprovalEditBinding((RelativeLayout) rootView, cancelButton, editInput,
          inputLayout, divider, numberInput, sureButton, titleView);
    }
    // For example, a layout without num_input gives a message ending in that id's full resource
    // name, such as package:id/num_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
