package com.privira.ruiyun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wuhanyixing.ruiyun.R;

/** ViewBinding for {@code item_push_announcement_view.xml} */
public final class ItemPushAnnouncementViewBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final ItemListAnnouncementBinding announcement;

  private ItemPushAnnouncementViewBinding(@NonNull LinearLayout rootView, @NonNull ItemListAnnouncementBinding announcement) {
    this.rootView = rootView;
    this.announcement = announcement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushAnnouncementViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_push_announcement_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushAnnouncementViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.announcement;
      View announcementView = ViewBindings.findChildViewById(rootView, id);
      if (announcementView == null) {
        break missingId;
      }
      ItemListAnnouncementBinding announcement = ItemListAnnouncementBinding.bind(announcementView);

      return new ItemPushAnnouncementViewBinding((LinearLayout) rootView, announcement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
