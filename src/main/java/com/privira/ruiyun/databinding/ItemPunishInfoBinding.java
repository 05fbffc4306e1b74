package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_punish_info.xml} */
public final class ItemPunishInfoBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView monthText;

  @NonNull public final View levelIcon;

  @NonNull public final TextView levelLabel;

  @NonNull public final TextView illegalContentText;

  @NonNull public final TextView punishText;

  @NonNull public final TextView createTimeText;

  private ItemPunishInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView monthText, @NonNull View levelIcon, @NonNull TextView levelLabel, @NonNull TextView illegalContentText, @NonNull TextView punishText, @NonNull TextView createTimeText) {
    this.rootView = rootView;
    this.monthText = monthText;
    this.levelIcon = levelIcon;
    this.levelLabel = levelLabel;
    this.illegalContentText = illegalContentText;
    this.punishText = punishText;
    this.createTimeText = createTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPunishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPunishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_punish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPunishInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.level_icon;
      View levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.level_label;
      TextView levelLabel = ViewBindings.findChildViewById(rootView, id);
      if (levelLabel == null) {
        break missingId;
      }

      id = R.id.illegal_content_text;
      TextView illegalContentText = ViewBindings.findChildViewById(rootView, id);
      if (illegalContentText == null) {
        break missingId;
      }

      id = R.id.punish_text;
      TextView punishText = ViewBindings.findChildViewById(rootView, id);
      if (punishText == null) {
        break missingId;
      }

      id = R.id.create_time_text;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      return new ItemPunishInfoBinding((LinearLayout) rootView, monthText, levelIcon, levelLabel, illegalContentText, punishText, createTimeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
