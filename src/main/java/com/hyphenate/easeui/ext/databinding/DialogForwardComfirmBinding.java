/*
 * Binds the views of the dialog_forward_comfirm layout to typed fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout, which hands the new tree to bind,
 * or pass an already inflated root to bind directly. bind checks eleven child ids in a fixed order
 * and builds the holder only when every one is found. The first absent id ends the search and is
 * reported in a NullPointerException. The root must be a ConstraintLayout, since bind casts it to
 * that type.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DialogForwardComfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked against null, so it stays non-null for the life of the holder.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomVerticalLine;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout forwardContent;

  @NonNull
  public final ImageView forwardImage;

  @NonNull
  public final View line;

  @NonNull
  public final TextView message;

  @NonNull
  public final AppCompatEditText messageEdit;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has found.
   */
  private DialogForwardComfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomVerticalLine, @NonNull TextView cancel,
      @NonNull RelativeLayout forwardContent, @NonNull ImageView forwardImage, @NonNull View line,
      @NonNull TextView message, @NonNull AppCompatEditText messageEdit,
      @NonNull RecyclerView rec, @NonNull TextView sure, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomVerticalLine = bottomVerticalLine;
    this.cancel = cancel;
    this.forwardContent = forwardContent;
    this.forwardImage = forwardImage;
    this.line = line;
    this.message = message;
    this.messageEdit = messageEdit;
    this.rec = rec;
    this.sure = sure;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it. Attach stays
    // false here and attaching is done by hand below, so bind receives this layout's root in both
    // cases.
    View root = inflater.inflate(R.layout.dialog_forward_comfirm, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardComfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call.
    // Control then falls through to the throw below, with id still holding the id that failed.
    missingId: {
      id = R.id.bottom_line;
      // A null result means no view with this id was found under rootView.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_vertical_line;
      View bottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalLine == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.forward_content;
      RelativeLayout forwardContent = ViewBindings.findChildViewById(rootView, id);
      if (forwardContent == null) {
        break missingId;
      }

      id = R.id.forward_image;
      ImageView forwardImage = ViewBindings.findChildViewById(rootView, id);
      if (forwardImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_edit;
      AppCompatEditText messageEdit = ViewBindings.findChildViewById(rootView, id);
      if (messageEdit == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogForwardComfirmBinding((ConstraintLayout) rootView, bottomLine,
          bottomVerticalLine, cancel, forwardContent, forwardImage, line, message, messageEdit,
          rec, sure, title);
    }
    // The label and this local share a name without clashing, because Java keeps labels in a
    // separate namespace. getResourceName turns the numeric id into a package:id/name string, so a
    // missing cancel view gives a message ending in id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
