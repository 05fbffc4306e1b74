/*
 * Holds typed references to the views of a dialog layout whose root is a ConstraintLayout, so
 * callers read fields instead of calling findViewById themselves. The static bind method takes a
 * root view that has already been inflated, looks up each required child by its resource id, and
 * passes them all to the private constructor. getRoot then returns that same root. If any child is
 * absent, bind stops at the first gap and throws, so a binding made by bind holds a view in every
 * field. The fields are final and set once, so the binding reflects the view hierarchy as it was
 * at bind time.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class DialogFeedbackJudgeBinding implements ViewBinding {

  /**
   * The root given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgWrap;

  @NonNull
  public final ImageView busEndArrow;

  @NonNull
  public final ImageView busStartArrow;

  @NonNull
  public final ColorTagView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayoutCompat efficiency;

  @NonNull
  public final LinearLayout efficiencyDesc;

  @NonNull
  public final EditText efficiencyDescInput;

  @NonNull
  public final TextView efficiencyDescTitle;

  @NonNull
  public final TextView efficiencyText;

  @NonNull
  public final TextView efficiencyTitle;

  @NonNull
  public final ConstraintLayout efficiencyWrap;

  @NonNull
  public final LinearLayoutCompat feedbackGroup;

  @NonNull
  public final TextView feedbackTitle;

  @NonNull
  public final LinearLayoutCompat feedbackWrap;

  @NonNull
  public final LinearLayout judgeContent;

  @NonNull
  public final EditText judgeInput;

  @NonNull
  public final TextView judgeTitle;

  @NonNull
  public final LinearLayoutCompat manner;

  @NonNull
  public final LinearLayout mannerDesc;

  @NonNull
  public final EditText mannerDescInput;

  @NonNull
  public final TextView mannerDescTitle;

  @NonNull
  public final TextView mannerText;

  @NonNull
  public final TextView mannerTitle;

  @NonNull
  public final ImageView meetingCheck;

  @NonNull
  public final ImageView meetingUncheck;

  @NonNull
  public final ConstraintLayout optWrap;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by a child
   * lookup, so this field can never cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootCopy;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ColorTagView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayoutCompat unfeedbackGroup;

  /**
   * Private, so code outside this class can only obtain instances through bind, which has already
   * checked every child for null.
   */
  private DialogFeedbackJudgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgWrap, @NonNull ImageView busEndArrow, @NonNull ImageView busStartArrow,
      @NonNull ColorTagView cancel, @NonNull ImageView close,
      @NonNull LinearLayoutCompat efficiency, @NonNull LinearLayout efficiencyDesc,
      @NonNull EditText efficiencyDescInput, @NonNull TextView efficiencyDescTitle,
      @NonNull TextView efficiencyText, @NonNull TextView efficiencyTitle,
      @NonNull ConstraintLayout efficiencyWrap, @NonNull LinearLayoutCompat feedbackGroup,
      @NonNull TextView feedbackTitle, @NonNull LinearLayoutCompat feedbackWrap,
      @NonNull LinearLayout judgeContent, @NonNull EditText judgeInput,
      @NonNull TextView judgeTitle, @NonNull LinearLayoutCompat manner,
      @NonNull LinearLayout mannerDesc, @NonNull EditText mannerDescInput,
      @NonNull TextView mannerDescTitle, @NonNull TextView mannerText,
      @NonNull TextView mannerTitle, @NonNull ImageView meetingCheck,
      @NonNull ImageView meetingUncheck, @NonNull ConstraintLayout optWrap,
      @NonNull ConstraintLayout rootCopy, @NonNull NestedScrollView scrollContainer,
      @NonNull ColorTagView sure, @NonNull TextView title, @NonNull ImageView topBg,
      @NonNull LinearLayoutCompat unfeedbackGroup) {
    // Fields are assigned one to one from the parameters, so the argument order in bind must match
    // this parameter list exactly. Several neighbours share a type, such as busEndArrow and
    // busStartArrow, and swapping them would still compile.
    this.rootView = rootView;
    this.bgWrap = bgWrap;
    this.busEndArrow = busEndArrow;
    this.busStartArrow = busStartArrow;
    this.cancel = cancel;
    this.close = close;
    this.efficiency = efficiency;
    this.efficiencyDesc = efficiencyDesc;
    this.efficiencyDescInput = efficiencyDescInput;
    this.efficiencyDescTitle = efficiencyDescTitle;
    this.efficiencyText = efficiencyText;
    this.efficiencyTitle = efficiencyTitle;
    this.efficiencyWrap = efficiencyWrap;
    this.feedbackGroup = feedbackGroup;
    this.feedbackTitle = feedbackTitle;
    this.feedbackWrap = feedbackWrap;
    this.judgeContent = judgeContent;
    this.judgeInput = judgeInput;
    this.judgeTitle = judgeTitle;
    this.manner = manner;
    this.mannerDesc = mannerDesc;
    this.mannerDescInput = mannerDescInput;
    this.mannerDescTitle = mannerDescTitle;
    this.mannerText = mannerText;
    this.mannerTitle = mannerTitle;
    this.meetingCheck = meetingCheck;
    this.meetingUncheck = meetingUncheck;
    this.optWrap = optWrap;
    this.rootCopy = rootCopy;
    this.scrollContainer = scrollContainer;
    this.sure = sure;
    this.title = title;
    this.topBg = topBg;
    this.unfeedbackGroup = unfeedbackGroup;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be this layout's ConstraintLayout, or the casts further down throw
   * ClassCastException. The children are found with ViewBindings.findChildViewById, which searches
   * beneath rootView.
   */
  @NonNull
  public static DialogFeedbackJudgeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out of it while id still holds the id just tried,
    // so control falls through to the throw below with the right name. For example, if bg_wrap is
    // found but bus_end_arrow is absent, id equals R.id.bus_end_arrow when the break runs, and the
    // message names that resource.
    missingId: {
      // id is reassigned before each lookup. This write must stay ahead of the find call, or a
      // failed lookup would report the previous view's name.
      id = R.id.bg_wrap;
      // findChildViewById returns null rather than throwing when nothing matches, and each null
      // check below depends on that.
      LinearLayout bgWrap = ViewBindings.findChildViewById(rootView, id);
      if (bgWrap == null) {
        break missingId;
      }

      id = R.id.bus_end_arrow;
      ImageView busEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (busEndArrow == null) {
        break missingId;
      }

      id = R.id.bus_start_arrow;
      ImageView busStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (busStartArrow == null) {
        break missingId;
      }

      id = R.id.cancel;
      ColorTagView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.efficiency;
      LinearLayoutCompat efficiency = ViewBindings.findChildViewById(rootView, id);
      if (efficiency == null) {
        break missingId;
      }

      id = R.id.efficiency_desc;
      LinearLayout efficiencyDesc = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyDesc == null) {
        break missingId;
      }

      id = R.id.efficiency_desc_input;
      EditText efficiencyDescInput = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyDescInput == null) {
        break missingId;
      }

      id = R.id.efficiency_desc_title;
      TextView efficiencyDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyDescTitle == null) {
        break missingId;
      }

      id = R.id.efficiency_text;
      TextView efficiencyText = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyText == null) {
        break missingId;
      }

      id = R.id.efficiency_title;
      TextView efficiencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyTitle == null) {
        break missingId;
      }

      id = R.id.efficiency_wrap;
      ConstraintLayout efficiencyWrap = ViewBindings.findChildViewById(rootView, id);
      if (efficiencyWrap == null) {
        break missingId;
      }

      id = R.id.feedback_group;
      LinearLayoutCompat feedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (feedbackGroup == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      // Uses the id feedbackWrap exactly as it is spelled in the layout, unlike the underscore
      // style of the other ids.
      id = R.id.feedbackWrap;
      LinearLayoutCompat feedbackWrap = ViewBindings.findChildViewById(rootView, id);
      if (feedbackWrap == null) {
        break missingId;
      }

      id = R.id.judge_content;
      LinearLayout judgeContent = ViewBindings.findChildViewById(rootView, id);
      if (judgeContent == null) {
        break missingId;
      }

      id = R.id.judge_input;
      EditText judgeInput = ViewBindings.findChildViewById(rootView, id);
      if (judgeInput == null) {
        break missingId;
      }

      id = R.id.judge_title;
      TextView judgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (judgeTitle == null) {
        break missingId;
      }

      id = R.id.manner;
      LinearLayoutCompat manner = ViewBindings.findChildViewById(rootView, id);
      if (manner == null) {
        break missingId;
      }

      id = R.id.manner_desc;
      LinearLayout mannerDesc = ViewBindings.findChildViewById(rootView, id);
      if (mannerDesc == null) {
        break missingId;
      }

      id = R.id.manner_desc_input;
      EditText mannerDescInput = ViewBindings.findChildViewById(rootView, id);
      if (mannerDescInput == null) {
        break missingId;
      }

      id = R.id.manner_desc_title;
      TextView mannerDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (mannerDescTitle == null) {
        break missingId;
      }

      id = R.id.manner_text;
      TextView mannerText = ViewBindings.findChildViewById(rootView, id);
      if (mannerText == null) {
        break missingId;
      }

      id = R.id.manner_title;
      TextView mannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (mannerTitle == null) {
        break missingId;
      }

      id = R.id.meeting_check;
      ImageView meetingCheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingCheck == null) {
        break missingId;
      }

      id = R.id.meeting_uncheck;
      ImageView meetingUncheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingUncheck == null) {
        break missingId;
      }

      id = R.id.opt_wrap;
      ConstraintLayout optWrap = ViewBindings.findChildViewById(rootView, id);
      if (optWrap == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is cast. The cast runs only after every
      // earlier child was found, so an absent child is reported before a wrong root type would
      // raise ClassCastException.
      ConstraintLayout rootCopy = (ConstraintLayout) rootView;

      id = R.id.scroll_container;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.sure;
      ColorTagView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // This id constant comes from the androidx.media R class rather than the app's R, unlike
      // every other lookup in this method.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.unfeedback_group;
      LinearLayoutCompat unfeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (unfeedbackGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root goes in twice, once as rootView
      // and once as rootCopy.
      return new DialogFeedbackJudgeBinding((ConstraintLayout) rootView, bgWrap, busEndArrow,
          busStartArrow, cancel, close, efficiency, efficiencyDesc, efficiencyDescInput,
          efficiencyDescTitle, efficiencyText, efficiencyTitle, efficiencyWrap, feedbackGroup,
          feedbackTitle, feedbackWrap, judgeContent, judgeInput, judgeTitle, manner, mannerDesc,
          mannerDescInput, mannerDescTitle, mannerText, mannerTitle, meetingCheck, meetingUncheck,
          optWrap, rootCopy, scrollContainer, sure, title, topBg, unfeedbackGroup);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, instead of later at a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
