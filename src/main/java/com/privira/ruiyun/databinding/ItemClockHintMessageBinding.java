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

/** ViewBinding for {@code item_clock_hint_message.xml} (MessageCenterAdapter's clock-hint row) */
public final class ItemClockHintMessageBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final TextView time;

  /** The hint's card: its title and text, its icon and its detail entry. */
  @NonNull public final Card card;

  public static final class Card {
    @NonNull public final TextView title;
    @NonNull public final TextView content;
    @NonNull public final View iconView;
    @NonNull public final View detailView;

    Card(View root) {
      title = root.findViewById(R.id.title);
      content = root.findViewById(R.id.content);
      iconView = root.findViewById(R.id.icon_view);
      detailView = root.findViewById(R.id.detail_view);
    }
  }

  private ItemClockHintMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView time) {
    this.rootView = rootView;
    this.time = time;
    this.card = new Card(rootView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockHintMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockHintMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_clock_hint_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockHintMessageBinding bind(@NonNull View rootView) {
    int id = R.id.time;
    TextView time = ViewBindings.findChildViewById(rootView, id);
    if (time == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemClockHintMessageBinding((LinearLayout) rootView, time);
  }
}
