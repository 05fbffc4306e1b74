/*
 * Binds a LinearLayoutCompat card with agree and reject tag views, a divider, a time TextView and
 * an included common section. inflate builds item_push_opt_common_view and delegates to bind. bind
 * finds children in the order agree, common, line, reject, time, binds common through
 * ItemPushBaseItemViewBinding, and throws on the first one absent.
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

import com.privira.base.ui.tag.ColorTagView;
import com.wuhanyixing.ruiyun.R;

public final class ItemPushOptCommonViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ColorTagView agree;

  /**
   * Nested binding over the child with id common, giving typed access to that section's own views.
   */
  @NonNull
  public final ItemPushBaseItemViewBinding common;

  @NonNull
  public final View line;

  @NonNull
  public final ColorTagView reject;

  @NonNull
  public final TextView time;

  private ItemPushOptCommonViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ColorTagView agree, @NonNull ItemPushBaseItemViewBinding common, @NonNull View line,
      @NonNull ColorTagView reject, @NonNull TextView time) {
    this.rootView = rootView;
    this.agree = agree;
    this.common = common;
    this.line = line;
    this.reject = reject;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushOptCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root for bind; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_push_opt_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushOptCommonViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.agree;
      ColorTagView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.common;
      View common = ViewBindings.findChildViewById(rootView, id);
      if (common == null) {
        break missingId;
      }
      // The nested bind runs before line, reject and time are checked, so a view missing inside
      // the common section is reported first, by its own id.
      ItemPushBaseItemViewBinding binding_common = ItemPushBaseItemViewBinding.bind(common);

      id = com.wuhanyixing.ruiyun.R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reject;
      ColorTagView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point. rootView must be a LinearLayoutCompat, or
      // this cast throws ClassCastException.
      return new ItemPushOptCommonViewBinding((LinearLayoutCompat) rootView, agree, binding_common, line,
          reject, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
