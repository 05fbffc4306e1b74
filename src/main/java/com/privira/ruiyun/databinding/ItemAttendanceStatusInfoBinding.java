/*
 * Binds the views of an attendance status card to typed fields. bind searches the given root for
 * four required children by id, in a fixed order, and builds an instance only when all of them are
 * found. There is no inflate method, so the caller passes in a root it has already inflated.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public final class ItemAttendanceStatusInfoBinding implements ViewBinding {
  @NonNull
  public final ShadowRelativeLayout rootView;

  @NonNull
  public final ConstraintLayout approval;

  @NonNull
  public final TextView approvalSubtitle;

  @NonNull
  public final TextView approvalTitle;

  @NonNull
  public final ImageView approveImg;

  private ItemAttendanceStatusInfoBinding(@NonNull ShadowRelativeLayout rootView,
      @NonNull ConstraintLayout approval, @NonNull TextView approvalSubtitle,
      @NonNull TextView approvalTitle, @NonNull ImageView approveImg) {
    this.rootView = rootView;
    this.approval = approval;
    this.approvalSubtitle = approvalSubtitle;
    this.approvalTitle = approvalTitle;
    this.approveImg = approveImg;
  }

  @Override
  @NonNull
  public ShadowRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceStatusInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the constructor. For
    // example, if approval_title is missing, approve_img is never searched for and the error names
    // approval_title.
    missingId: {
      id = R.id.approval;
      ConstraintLayout approval = ViewBindings.findChildViewById(rootView, id);
      if (approval == null) {
        break missingId;
      }

      id = R.id.approval_subtitle;
      TextView approvalSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalSubtitle == null) {
        break missingId;
      }

      id = R.id.approval_title;
      TextView approvalTitle = ViewBindings.findChildViewById(rootView, id);
      if (approvalTitle == null) {
        break missingId;
      }

      id = R.id.approve_img;
      ImageView approveImg = ViewBindings.findChildViewById(rootView, id);
      if (approveImg == null) {
        break missingId;
      }

      // The root itself must be a ShadowRelativeLayout, or this cast throws ClassCastException.
      return new ItemAttendanceStatusInfoBinding((ShadowRelativeLayout) rootView, approval,
          approvalSubtitle, approvalTitle, approveImg);
    }
    // getResourceName turns the first missing id into its name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
