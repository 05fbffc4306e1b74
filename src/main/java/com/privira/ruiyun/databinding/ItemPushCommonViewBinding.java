/*
 * Builds a push list row made of a time label and an included base card. inflate creates the
 * layout and calls bind, which finds both children and delegates the included card to
 * ItemPushBaseItemViewBinding.bind, so the card's views are reached through commonItem. Any
 * missing view, at either level, ends in a NullPointerException naming its id.
 */
package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

public final class ItemPushCommonViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ItemPushBaseItemViewBinding commonItem;

  @NonNull
  public final TextView time;

  private ItemPushCommonViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPushBaseItemViewBinding commonItem, @NonNull TextView time) {
    this.rootView = rootView;
    this.commonItem = commonItem;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout params and attaching
    // happens below. A null parent with attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.item_push_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushCommonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.common;
      View common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }
      // A view missing inside the included card is reported by the nested bind under the inner id,
      // not under common. That bind also requires common to be a ConstraintLayout.
      ItemPushBaseItemViewBinding commonItem = ItemPushBaseItemViewBinding.bind(common);

      // This id comes from androidx.media's R class, so the layout's TextView must use that same
      // resource id.
      id = androidx.media.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ItemPushCommonViewBinding((LinearLayoutCompat) rootView, commonItem, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
