/*
 * Binds a LinearLayout push entry showing a content TextView, a sender TextView and an ImageView.
 * inflate creates item_push_ruiyun_official_view and passes it to bind. bind finds the three
 * children in the order content, fromuser, url and throws a NullPointerException naming the first
 * id it cannot find.
 */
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

import com.huawei.hwmsdk.R;

public final class ItemPushRuiyunOfficialViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * TextView found under the id fromuser.
   */
  @NonNull
  public final TextView fromUser;

  @NonNull
  public final ImageView url;

  private ItemPushRuiyunOfficialViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull TextView fromUser, @NonNull ImageView url) {
    this.rootView = rootView;
    this.content = content;
    this.fromUser = fromUser;
    this.url = url;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushRuiyunOfficialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so inflate returns the new view itself; with attachToParent true the code
    // adds it to parent, which must then be non-null.
    View root = inflater.inflate(com.wuhanyixing.ruiyun.R.layout.item_push_ruiyun_official_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushRuiyunOfficialViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id is read from the imported R class, unlike the layout, fromuser and url ids, which
      // name the app's R class in full. Its value must match the id used in the inflated layout,
      // or the lookup returns null and bind throws.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.fromuser;
      TextView fromUser = ViewBindings.findChildViewById(rootView, id);
      if (fromUser == null) {
        break missingId;
      }

      id = com.wuhanyixing.ruiyun.R.id.url;
      ImageView url = ViewBindings.findChildViewById(rootView, id);
      if (url == null) {
        break missingId;
      }

      // Reached only when all three children were found; rootView must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ItemPushRuiyunOfficialViewBinding((LinearLayout) rootView, content, fromUser, url);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
