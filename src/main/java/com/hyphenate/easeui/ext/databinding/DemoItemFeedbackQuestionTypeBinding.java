/*
 * Connects the demo_item_feedback_question_type layout to a binding that holds its CheckBox and
 * TextView, with a LinearLayout root. Both inflate overloads end in bind. bind either finds both
 * children by id and builds the binding, or throws a NullPointerException naming the missing id,
 * checking cb_question before tv_question_title.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoItemFeedbackQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbQuestion;

  @NonNull
  public final TextView tvQuestionTitle;

  private DemoItemFeedbackQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbQuestion, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.cbQuestion = cbQuestion;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoItemFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoItemFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_item_feedback_question_type, parent, false);
    // If true, parent must be non-null; the view is added only after inflation has returned it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoItemFeedbackQuestionTypeBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_question;
      // A null result means no view below rootView carries cb_question, which sends control past
      // the block.
      CheckBox cbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DemoItemFeedbackQuestionTypeBinding((LinearLayout) rootView, cbQuestion,
          tvQuestionTitle);
    }
    // Turns the int id left from the failed lookup into its resource name, for example one ending
    // in id/tv_question_title when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
