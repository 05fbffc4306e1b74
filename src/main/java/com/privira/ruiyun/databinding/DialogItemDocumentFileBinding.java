/*
 * Wraps one item layout for a document file: a ConstraintLayout root holding a size label, a title
 * label and a type icon. inflate builds the view tree and hands it to bind, which looks up the
 * three children and throws if any is absent, so a binding from bind holds all four views.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class DialogItemDocumentFileBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView sizeText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView typeIcon;

  private DialogItemDocumentFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView sizeText,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView typeIcon) {
    this.rootView = rootView;
    this.root = root;
    this.sizeText = sizeText;
    this.titleText = titleText;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogItemDocumentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the inflater returns the item root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_item_document_file, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is absent the throw happens with the view
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogItemDocumentFileBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // id keeps the last id tried, so a break reports that resource. If the size text is found but
    // the title text is not, the message names official_document_item_addfile_title_tv.
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.official_document_item_addfile_size_tv;
      AppCompatTextView sizeText = ViewBindings.findChildViewById(rootView, id);
      if (sizeText == null) {
        break missingId;
      }

      id = R.id.official_document_item_addfile_title_tv;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.official_document_item_addfile_type_iv;
      AppCompatImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      return new DialogItemDocumentFileBinding((ConstraintLayout) rootView, root, sizeText,
          titleText, typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
