/*
 * Creates a binding for a ConstraintLayout item with seven required children, among them an
 * AppCompatEditText, a ColorTagView and a plain divider View. inflate inflates without attaching,
 * adds the root to the parent only when asked, and then calls bind. bind checks the children one
 * at a time and stops at the first missing one. When all seven are found, the binding is built
 * from them and the root.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class ItemAgendaEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView dotIcon;

  @NonNull
  public final AppCompatEditText editInput;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView numInput;

  @NonNull
  public final ColorTagView timeTagView;

  @NonNull
  public final TextView titleText;

  private ItemAgendaEditBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView deleteIcon,
      @NonNull ImageView dotIcon, @NonNull AppCompatEditText editInput, @NonNull View divider,
      @NonNull TextView numInput, @NonNull ColorTagView timeTagView, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.deleteIcon = deleteIcon;
    this.dotIcon = dotIcon;
    this.editInput = editInput;
    this.divider = divider;
    this.numInput = numInput;
    this.timeTagView = timeTagView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAgendaEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so that the returned view is the item itself; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_agenda_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The block exits early on the first null lookup; id is always set just before its lookup, so
    // it names the view that was not found.
    missingId: {
      id = R.id.delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dotIcon = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dotIcon == null) {
        break missingId;
      }

      id = R.id.edit_input;
      // The found view is assigned to an AppCompatEditText, so a view of another type under
      // edit_input throws ClassCastException instead of breaking out.
      AppCompatEditText editInput = ViewBindings.findChildViewById(rootView, R.id.edit_input);
      if (editInput == null) {
        break missingId;
      }

      id = com.hyphenate.easeui.R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, com.hyphenate.easeui.R.id.line);
      if (divider == null) {
        break missingId;
      }

      id = R.id.num_input;
      TextView numInput = ViewBindings.findChildViewById(rootView, R.id.num_input);
      if (numInput == null) {
        break missingId;
      }

      id = androidx.media.R.id.time;
      // The lookup uses the time id from androidx.media.R as written, and the found view must be a
      // ColorTagView.
      ColorTagView timeTagView = ViewBindings.findChildViewById(rootView, androidx.media.R.id.time);
      if (timeTagView == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, androidx.media.R.id.title);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups succeeded, in the order delete, dot,
      // edit_input, line, num_input, time, title.
      return new ItemAgendaEditBinding((ConstraintLayout) rootView, deleteIcon, dotIcon, editInput,
          divider, numInput, timeTagView, titleText);
    }
    // getResourceName turns the stored int id into its resource name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
