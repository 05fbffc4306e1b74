/*
 * Binds the participant row, which has an avatar image and a status image inside a FrameLayout
 * root. inflate loads R.layout.item_participants_list and passes it to bind. bind looks up
 * iv_avatar and then iv_status, and it throws a NullPointerException naming the first id it cannot
 * find, so both fields are always non-null.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privira.base.ui.image.RoundCornerImageView;
import com.wuhanyixing.ruiyun.R;

public final class ItemParticipantsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The avatar uses the project's RoundCornerImageView, so the layout view with iv_avatar must be
   * of that class for the lookup to match.
   */
  @NonNull
  public final RoundCornerImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  private ItemParticipantsListBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView avatarImage, @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the row; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.item_participants_list, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticipantsListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id still set to the failed lookup sends control to the throw
    // that follows.
    missingId: {
      id = R.id.iv_avatar;
      RoundCornerImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This lookup runs only after iv_avatar was found, so a tree that lacks both views reports
      // iv_avatar.
      id = R.id.iv_status;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException otherwise.
      return new ItemParticipantsListBinding((FrameLayout) rootView, avatarImage, statusImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
