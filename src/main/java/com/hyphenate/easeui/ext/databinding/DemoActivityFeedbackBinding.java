/*
 * Binds the feedback form layout to typed fields: a text input, three arrow rows and a title bar.
 * inflate creates the tree from the layout resource and delegates to bind. bind finds each
 * required child by id and builds the holder only when none is missing. Because every field is
 * final and set once, a binding stays tied to the one view tree it was built from.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.common.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityFeedbackBinding implements ViewBinding {
  /**
   * Top-level view of the form. bind casts to LinearLayout, so changing the layout's root element
   * type requires matching the cast and this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ArrowItemView itemEmail;

  @NonNull
  public final ArrowItemView itemQq;

  @NonNull
  public final ArrowItemView itemQuestionType;

  @NonNull
  public final EaseTitleBar titleBar;

  /**
   * Takes views that bind has already located and null-checked; it does no lookup itself.
   */
  private DemoActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ArrowItemView itemEmail, @NonNull ArrowItemView itemQq,
      @NonNull ArrowItemView itemQuestionType, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.itemEmail = itemEmail;
    this.itemQq = itemQq;
    this.itemQuestionType = itemQuestionType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root receives no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root. Attaching by addView afterwards keeps
    // that result, where passing true would return the parent instead.
    View root = inflater.inflate(R.layout.demo_activity_feedback, parent, false);
    // A true flag with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order matters only for the error: the text input is checked first, so a layout missing both
    // et_content and title_bar reports et_content.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.item_email;
      ArrowItemView itemEmail = ViewBindings.findChildViewById(rootView, id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_qq;
      ArrowItemView itemQq = ViewBindings.findChildViewById(rootView, id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_question_type;
      ArrowItemView itemQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Every local here is non-null, since each null check above would have left the block.
      return new DemoActivityFeedbackBinding((LinearLayout) rootView, etContent, itemEmail, itemQq,
          itemQuestionType, titleBar);
    }
    // The id still holds the value of the failed lookup, because each assignment precedes its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
