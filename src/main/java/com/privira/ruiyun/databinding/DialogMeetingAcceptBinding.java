/*
 * Gives typed, direct access to the child views of one dialog layout, found once from a view that
 * has already been inflated, so later code does not search the tree again. bind looks up every
 * required id in a fixed order and stops at the first one it cannot find. If all are found, bind
 * passes them to the private constructor, which only stores them in final fields. getRoot returns
 * the same outer view that bind started from. Nothing is changed after construction, so each field
 * keeps pointing at one view for the life of the binding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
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
 * Implementing ViewBinding lets generic dialog or fragment code reach the layout's top view
 * through getRoot without knowing this class. The private constructor means every instance comes
 * from bind with all fields checked as non-null.
 */
public final class DialogMeetingAcceptBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView busCheck;

  @NonNull
  public final LinearLayoutCompat busEnd;

  @NonNull
  public final ImageView busEndArrow;

  @NonNull
  public final TextView busEndText;

  @NonNull
  public final LinearLayoutCompat busGroup;

  @NonNull
  public final TextView busReturnTitle;

  @NonNull
  public final LinearLayoutCompat busStart;

  @NonNull
  public final ImageView busStartArrow;

  @NonNull
  public final TextView busStartText;

  @NonNull
  public final TextView busStartTitle;

  @NonNull
  public final TextView busTitle;

  @NonNull
  public final LinearLayoutCompat busTitleWrap;

  @NonNull
  public final ImageView busUncheck;

  @NonNull
  public final ConstraintLayout busWrap;

  /**
   * cancel and sure share the type ColorTagView, so the compiler cannot tell them apart if they
   * are swapped in the constructor call.
   */
  @NonNull
  public final ColorTagView cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout collectWrap;

  @NonNull
  public final TextView deadline;

  @NonNull
  public final ImageView dinnerCheck;

  @NonNull
  public final LinearLayoutCompat dinnerGroup;

  @NonNull
  public final TextView dinnerTitle;

  @NonNull
  public final ImageView dinnerUncheck;

  @NonNull
  public final LinearLayoutCompat dinnerWrap;

  /**
   * Declared as a plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView meetingCheck;

  @NonNull
  public final LinearLayoutCompat meetingGroup;

  @NonNull
  public final TextView meetingTitle;

  @NonNull
  public final ImageView meetingUncheck;

  @NonNull
  public final LinearLayoutCompat meetingWrap;

  /**
   * This is a descendant found under the root_view id, not the outer view held in rootView. The
   * two names are easy to confuse when changing the layout.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ColorTagView sure;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final LinearLayoutCompat unbusGroup;

  @NonNull
  public final LinearLayoutCompat undinnerGroup;

  @NonNull
  public final LinearLayoutCompat unmeetingGroup;

  /**
   * Arguments are stored unchanged and in the same order as the call in bind. Many parameters
   * share a type (for example, several ImageView and LinearLayoutCompat views), so a reordered
   * argument still compiles but binds the wrong view. Edit both lists together.
   */
  private DialogMeetingAcceptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView busCheck, @NonNull LinearLayoutCompat busEnd,
      @NonNull ImageView busEndArrow, @NonNull TextView busEndText,
      @NonNull LinearLayoutCompat busGroup, @NonNull TextView busReturnTitle,
      @NonNull LinearLayoutCompat busStart, @NonNull ImageView busStartArrow,
      @NonNull TextView busStartText, @NonNull TextView busStartTitle, @NonNull TextView busTitle,
      @NonNull LinearLayoutCompat busTitleWrap, @NonNull ImageView busUncheck,
      @NonNull ConstraintLayout busWrap, @NonNull ColorTagView cancel, @NonNull ImageView close,
      @NonNull ConstraintLayout collectWrap, @NonNull TextView deadline,
      @NonNull ImageView dinnerCheck, @NonNull LinearLayoutCompat dinnerGroup,
      @NonNull TextView dinnerTitle, @NonNull ImageView dinnerUncheck,
      @NonNull LinearLayoutCompat dinnerWrap, @NonNull View line, @NonNull ImageView meetingCheck,
      @NonNull LinearLayoutCompat meetingGroup, @NonNull TextView meetingTitle,
      @NonNull ImageView meetingUncheck, @NonNull LinearLayoutCompat meetingWrap,
      @NonNull ConstraintLayout rootView2, @NonNull NestedScrollView scrollContainer,
      @NonNull ColorTagView sure, @NonNull TextView title, @NonNull ImageView topBg,
      @NonNull LinearLayoutCompat unbusGroup, @NonNull LinearLayoutCompat undinnerGroup,
      @NonNull LinearLayoutCompat unmeetingGroup) {
    this.rootView = rootView;
    this.busCheck = busCheck;
    this.busEnd = busEnd;
    this.busEndArrow = busEndArrow;
    this.busEndText = busEndText;
    this.busGroup = busGroup;
    this.busReturnTitle = busReturnTitle;
    this.busStart = busStart;
    this.busStartArrow = busStartArrow;
    this.busStartText = busStartText;
    this.busStartTitle = busStartTitle;
    this.busTitle = busTitle;
    this.busTitleWrap = busTitleWrap;
    this.busUncheck = busUncheck;
    this.busWrap = busWrap;
    this.cancel = cancel;
    this.close = close;
    this.collectWrap = collectWrap;
    this.deadline = deadline;
    this.dinnerCheck = dinnerCheck;
    this.dinnerGroup = dinnerGroup;
    this.dinnerTitle = dinnerTitle;
    this.dinnerUncheck = dinnerUncheck;
    this.dinnerWrap = dinnerWrap;
    this.line = line;
    this.meetingCheck = meetingCheck;
    this.meetingGroup = meetingGroup;
    this.meetingTitle = meetingTitle;
    this.meetingUncheck = meetingUncheck;
    this.meetingWrap = meetingWrap;
    this.rootView2 = rootView2;
    this.scrollContainer = scrollContainer;
    this.sure = sure;
    this.title = title;
    this.topBg = topBg;
    this.unbusGroup = unbusGroup;
    this.undinnerGroup = undinnerGroup;
    this.unmeetingGroup = unmeetingGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Expects an already inflated instance of this layout. ViewBindings.findChildViewById searches
   * the children of rootView and their descendants, not rootView itself. A view that is not a
   * ViewGroup therefore yields null at the first lookup and ends in the missing-view exception.
   */
  @NonNull
  public static DialogMeetingAcceptBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block gives a single exit for every failed lookup. Each break skips the return
    // and lands on the error code with id still holding the id that failed. Falling off the end of
    // the block cannot happen because it ends in a return.
    missingId: {
      // The order of these checks decides which id is reported. For example, if both bus_check and
      // cancel are absent, only bus_check appears in the message, because the search stops there.
      id = R.id.bus_check;
      ImageView busCheck = ViewBindings.findChildViewById(rootView, id);
      if (busCheck == null) {
        break missingId;
      }

      id = R.id.bus_end;
      LinearLayoutCompat busEnd = ViewBindings.findChildViewById(rootView, id);
      if (busEnd == null) {
        break missingId;
      }

      id = R.id.bus_end_arrow;
      ImageView busEndArrow = ViewBindings.findChildViewById(rootView, id);
      if (busEndArrow == null) {
        break missingId;
      }

      id = R.id.bus_end_text;
      TextView busEndText = ViewBindings.findChildViewById(rootView, id);
      if (busEndText == null) {
        break missingId;
      }

      id = R.id.bus_group;
      LinearLayoutCompat busGroup = ViewBindings.findChildViewById(rootView, id);
      if (busGroup == null) {
        break missingId;
      }

      id = R.id.bus_return_title;
      TextView busReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (busReturnTitle == null) {
        break missingId;
      }

      id = R.id.bus_start;
      LinearLayoutCompat busStart = ViewBindings.findChildViewById(rootView, id);
      if (busStart == null) {
        break missingId;
      }

      id = R.id.bus_start_arrow;
      ImageView busStartArrow = ViewBindings.findChildViewById(rootView, id);
      if (busStartArrow == null) {
        break missingId;
      }

      id = R.id.bus_start_text;
      TextView busStartText = ViewBindings.findChildViewById(rootView, id);
      if (busStartText == null) {
        break missingId;
      }

      id = R.id.bus_start_title;
      TextView busStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (busStartTitle == null) {
        break missingId;
      }

      id = R.id.bus_title;
      TextView busTitle = ViewBindings.findChildViewById(rootView, id);
      if (busTitle == null) {
        break missingId;
      }

      id = R.id.bus_title_wrap;
      LinearLayoutCompat busTitleWrap = ViewBindings.findChildViewById(rootView, id);
      if (busTitleWrap == null) {
        break missingId;
      }

      id = R.id.bus_uncheck;
      ImageView busUncheck = ViewBindings.findChildViewById(rootView, id);
      if (busUncheck == null) {
        break missingId;
      }

      id = R.id.bus_wrap;
      ConstraintLayout busWrap = ViewBindings.findChildViewById(rootView, id);
      if (busWrap == null) {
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

      id = R.id.collect_wrap;
      ConstraintLayout collectWrap = ViewBindings.findChildViewById(rootView, id);
      if (collectWrap == null) {
        break missingId;
      }

      id = R.id.deadline;
      TextView deadline = ViewBindings.findChildViewById(rootView, id);
      if (deadline == null) {
        break missingId;
      }

      id = R.id.dinner_check;
      ImageView dinnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (dinnerCheck == null) {
        break missingId;
      }

      id = R.id.dinner_group;
      LinearLayoutCompat dinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (dinnerGroup == null) {
        break missingId;
      }

      id = R.id.dinner_title;
      TextView dinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dinnerTitle == null) {
        break missingId;
      }

      id = R.id.dinner_uncheck;
      ImageView dinnerUncheck = ViewBindings.findChildViewById(rootView, id);
      if (dinnerUncheck == null) {
        break missingId;
      }

      id = R.id.dinnerWrap;
      LinearLayoutCompat dinnerWrap = ViewBindings.findChildViewById(rootView, id);
      if (dinnerWrap == null) {
        break missingId;
      }

      // This id is read from a different R class than the other lookups. The search matches only
      // the integer value, so it works only while the layout's view carries that same value.
      id = com.hyphenate.easeui.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.meeting_check;
      ImageView meetingCheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingCheck == null) {
        break missingId;
      }

      id = R.id.meeting_group;
      LinearLayoutCompat meetingGroup = ViewBindings.findChildViewById(rootView, id);
      if (meetingGroup == null) {
        break missingId;
      }

      id = R.id.meeting_title;
      TextView meetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (meetingTitle == null) {
        break missingId;
      }

      id = R.id.meeting_uncheck;
      ImageView meetingUncheck = ViewBindings.findChildViewById(rootView, id);
      if (meetingUncheck == null) {
        break missingId;
      }

      id = R.id.meetingWrap;
      LinearLayoutCompat meetingWrap = ViewBindings.findChildViewById(rootView, id);
      if (meetingWrap == null) {
        break missingId;
      }

      // root_view must be a descendant of the passed view, because the outer view itself is never
      // matched by findChildViewById.
      id = R.id.root_view;
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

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

      // Like line, this id comes from another module's R class. The lookup succeeds only if the
      // layout's title view uses that same integer.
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

      id = R.id.unbus_group;
      LinearLayoutCompat unbusGroup = ViewBindings.findChildViewById(rootView, id);
      if (unbusGroup == null) {
        break missingId;
      }

      id = R.id.undinner_group;
      LinearLayoutCompat undinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (undinnerGroup == null) {
        break missingId;
      }

      id = R.id.unmeeting_group;
      LinearLayoutCompat unmeetingGroup = ViewBindings.findChildViewById(rootView, id);
      if (unmeetingGroup == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root of another type therefore throws
      // ClassCastException here, not the missing-view error.
      return new DialogMeetingAcceptBinding((LinearLayoutCompat) rootView, busCheck, busEnd,
          busEndArrow, busEndText, busGroup, busReturnTitle, busStart, busStartArrow, busStartText,
          busStartTitle, busTitle, busTitleWrap, busUncheck, busWrap, cancel, close, collectWrap,
          deadline, dinnerCheck, dinnerGroup, dinnerTitle, dinnerUncheck, dinnerWrap, line,
          meetingCheck, meetingGroup, meetingTitle, meetingUncheck, meetingWrap, rootView2,
          scrollContainer, sure, title, topBg, unbusGroup, undinnerGroup, unmeetingGroup);
    }
    // getResourceName turns the integer id back into its full "package:id/name" form so the
    // message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
