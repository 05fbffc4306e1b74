package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_punish_staff_info.xml} */
public final class ItemPunishStaffInfoBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView avatar;

  @NonNull public final TextView nameText;

  @NonNull public final TextView divisionText;

  @NonNull public final TextView countText;

  @NonNull public final TextView latestTimeText;

  private ItemPunishStaffInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar, @NonNull TextView nameText, @NonNull TextView divisionText, @NonNull TextView countText, @NonNull TextView latestTimeText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nameText = nameText;
    this.divisionText = divisionText;
    this.countText = countText;
    this.latestTimeText = latestTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunishStaffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunishStaffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punish_staff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunishStaffInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.division_text;
      TextView divisionText = ViewBindings.findChildViewById(rootView, id);
      if (divisionText == null) {
        break missingId;
      }

      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.latest_time_text;
      TextView latestTimeText = ViewBindings.findChildViewById(rootView, id);
      if (latestTimeText == null) {
        break missingId;
      }

      return new ItemPunishStaffInfoBinding((LinearLayout) rootView, avatar, nameText, divisionText, countText, latestTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
