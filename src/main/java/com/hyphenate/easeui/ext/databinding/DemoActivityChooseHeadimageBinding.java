/*
 * Gives typed access to the views of the demo_activity_choose_headimage layout: a save button
 * shown as a TextView, an image list and a title bar under a LinearLayout root. inflate creates
 * the tree and forwards its root to bind. bind checks each child by ID, in field order, and either
 * returns a fully populated instance or throws, naming the first ID it could not find.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.widget.EaseRecyclerView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityChooseHeadimageBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot as a LinearLayout, matching the cast made
   * in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHeadImageSave;

  @NonNull
  public final EaseRecyclerView headImageListView;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityChooseHeadimageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHeadImageSave, @NonNull EaseRecyclerView headImageListView,
      @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnHeadImageSave = btnHeadImageSave;
    this.headImageListView = headImageListView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by hand afterwards, so bind
    // gets the inflated root, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.demo_activity_choose_headimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityChooseHeadimageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    // A failed lookup leaves the labeled block by break, jumping past the return to the shared
    // error path.
    missingId: {
      id = R.id.btn_headImage_save;
      TextView btnHeadImageSave = ViewBindings.findChildViewById(rootView, id);
      if (btnHeadImageSave == null) {
        break missingId;
      }

      // The resource name keeps its mixed case exactly as declared in the layout, while the field
      // uses the camel-case form headImageListView.
      id = R.id.headImage_ListView;
      EaseRecyclerView headImageListView = ViewBindings.findChildViewById(rootView, id);
      if (headImageListView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new DemoActivityChooseHeadimageBinding((LinearLayout) rootView, btnHeadImageSave,
          headImageListView, titleBar);
    }
    // Reports the full resource name of the lookup that failed, for example one ending in
    // :id/btn_headImage_save when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
