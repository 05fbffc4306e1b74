/*
 * Binds a ConstraintLayout meeting card made of a shadowed bottom view, a left view, a time
 * TextView and an included meeting item. inflate creates item_push_ruiyun_meeting_view and passes
 * it to bind. bind finds each child by id and wraps the common child in an
 * ItemPushMeetingItemViewBinding. The whole nested meeting layout must therefore be complete too,
 * or that inner bind throws first.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public final class ItemPushRuiyunMeetingViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id botom_view, spelled that way in the resource.
   */
  @NonNull
  public final ShadowRelativeLayout bottomView;

  /**
   * Nested binding over the child with id common, giving typed access to every view of the meeting
   * item.
   */
  @NonNull
  public final ItemPushMeetingItemViewBinding common;

  @NonNull
  public final View leftView;

  @NonNull
  public final TextView timeValue;

  private ItemPushRuiyunMeetingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowRelativeLayout bottomView,
      @NonNull ItemPushMeetingItemViewBinding common, @NonNull View leftView,
      @NonNull TextView timeValue) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.common = common;
    this.leftView = leftView;
    this.timeValue = timeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushRuiyunMeetingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new root; attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_push_ruiyun_meeting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushRuiyunMeetingViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.botom_view;
      ShadowRelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.common;
      View common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }
      // Delegates to the meeting item's bind, which throws a NullPointerException naming a missing
      // inner id before left_view and time_value are checked.
      ItemPushMeetingItemViewBinding binding_common = ItemPushMeetingItemViewBinding.bind(common);

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // every lookup has succeeded.
      return new ItemPushRuiyunMeetingViewBinding((ConstraintLayout) rootView, bottomView,
          binding_common, leftView, timeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
