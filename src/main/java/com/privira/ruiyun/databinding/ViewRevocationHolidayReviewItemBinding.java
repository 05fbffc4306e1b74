/*
 * Gives typed access to the views of the view_revocation_holiday_review_item layout, whose root is
 * a ShadowRelativeLayout. A caller either uses inflate, which builds the layout from a
 * LayoutInflater and passes the new root to bind, or calls bind on a root that was inflated
 * elsewhere. bind looks up fourteen child views by ID in a fixed order and hands them, with the
 * root, to the private constructor. As a result every final field is set once and is never null.
 * If any lookup comes back empty, no binding is made and a NullPointerException names the first ID
 * that was not found.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.privira.ruiyun.mvi.attendance.view.ScrollTextView;
import com.huawei.hwmsdk.R;

/** ViewBinding for {@code view_revocation_holiday_review_item.xml} */
public final class ViewRevocationHolidayReviewItemBinding implements ViewBinding {
  /**
   * Only bind fills this field, by casting the view it was given to this type after all child
   * lookups succeed. A root of any other class therefore fails with a ClassCastException instead
   * of producing a binding.
   */
  @NonNull public final ShadowRelativeLayout rootView;

  @NonNull public final Barrier barrier;

  @NonNull public final ConstraintLayout constrainLayout;

  @NonNull public final TextView expandBtn;

  @NonNull public final View expandLine;

  @NonNull public final TextView reasonDuration;

  @NonNull public final TextView reasonEnd;

  @NonNull public final LinearLayout reasonPreview;

  @NonNull public final RecyclerView reasonRec;

  @NonNull public final TextView reasonStart;

  @NonNull public final LinearLayoutCompat reasonTimeRange;

  @NonNull public final LinearLayoutCompat reasonTimeRangeNew;

  @NonNull public final TextView reasonTitle;

  @NonNull public final TextView revocationHolidayReason;

  /**
   * Declared as ScrollTextView, so the generic lookup result is cast to that class on assignment
   * in bind. A plain TextView carrying this ID would throw ClassCastException rather than being
   * reported as missing.
   */
  @NonNull public final ScrollTextView revocationHolidayReasonValue;

  private ViewRevocationHolidayReviewItemBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout constrainLayout,
      @NonNull TextView expandBtn, @NonNull View expandLine, @NonNull TextView reasonDuration,
      @NonNull TextView reasonEnd, @NonNull LinearLayout reasonPreview,
      @NonNull RecyclerView reasonRec, @NonNull TextView reasonStart,
      @NonNull LinearLayoutCompat reasonTimeRange, @NonNull LinearLayoutCompat reasonTimeRangeNew,
      @NonNull TextView reasonTitle, @NonNull TextView revocationHolidayReason,
      @NonNull ScrollTextView revocationHolidayReasonValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.constrainLayout = constrainLayout;
    this.expandBtn = expandBtn;
    this.expandLine = expandLine;
    this.reasonDuration = reasonDuration;
    this.reasonEnd = reasonEnd;
    this.reasonPreview = reasonPreview;
    this.reasonRec = reasonRec;
    this.reasonStart = reasonStart;
    this.reasonTimeRange = reasonTimeRange;
    this.reasonTimeRangeNew = reasonTimeRangeNew;
    this.reasonTitle = reasonTitle;
    this.revocationHolidayReason = revocationHolidayReason;
    this.revocationHolidayReasonValue = revocationHolidayReasonValue;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ShadowRelativeLayout, so callers can use the
   * root's own methods without casting.
   */
  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRevocationHolidayReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout parameters from it.
    // Passing false leaves the root detached at this point.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.view_revocation_holiday_review_item,
        parent, false);
    // The root is added by hand afterwards, so parent must be non-null whenever attachToParent is
    // true, even though it is marked @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding only reads the view tree, so it works the same whether or not the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static ViewRevocationHolidayReviewItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out and skips the return inside, falling through to
    // the error path after the block. A full run of lookups returns from within the block.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.constrain_layout;
      ConstraintLayout constrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (constrainLayout == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.expand_btn;
      TextView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.expand_line;
      View expandLine = ViewBindings.findChildViewById(rootView, id);
      if (expandLine == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_duration;
      TextView reasonDuration = ViewBindings.findChildViewById(rootView, id);
      if (reasonDuration == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_end;
      TextView reasonEnd = ViewBindings.findChildViewById(rootView, id);
      if (reasonEnd == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_preview;
      LinearLayout reasonPreview = ViewBindings.findChildViewById(rootView, id);
      if (reasonPreview == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_rec;
      // Lookups stop at the first failure. If both reason_rec and reason_title were absent, only
      // reason_rec would be reported, because id still holds its value at the break.
      RecyclerView reasonRec = ViewBindings.findChildViewById(rootView, id);
      if (reasonRec == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_start;
      TextView reasonStart = ViewBindings.findChildViewById(rootView, id);
      if (reasonStart == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_time_range;
      LinearLayoutCompat reasonTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (reasonTimeRange == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_time_range_new;
      LinearLayoutCompat reasonTimeRangeNew = ViewBindings.findChildViewById(rootView, id);
      if (reasonTimeRangeNew == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.reason_title;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.revocation_holiday_reason;
      TextView revocationHolidayReason = ViewBindings.findChildViewById(rootView, id);
      if (revocationHolidayReason == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.revocation_holiday_reason_value;
      ScrollTextView revocationHolidayReasonValue = ViewBindings.findChildViewById(rootView, id);
      if (revocationHolidayReasonValue == null) {
        break missingId;
      }

      // All fourteen views were found, so the cast of the root is the only check left.
      return new ViewRevocationHolidayReviewItemBinding((ShadowRelativeLayout) rootView, barrier,
          constrainLayout, expandBtn, expandLine, reasonDuration, reasonEnd, reasonPreview,
          reasonRec, reasonStart, reasonTimeRange, reasonTimeRangeNew, reasonTitle,
          revocationHolidayReason, revocationHolidayReasonValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if the ID matches no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example the reason_rec entry when
    // that view is absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
