package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.shadow.ShadowRelativeLayout;
import com.wuhanyixing.ruiyun.R;

public class ItemListAnnouncementBindingImpl extends ItemListAnnouncementBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.announcement, 1);
    sViewsWithIds.put(R.id.author, 2);
    sViewsWithIds.put(R.id.author_view, 3);
    sViewsWithIds.put(R.id.container_layout, 4);
    sViewsWithIds.put(R.id.cover, 5);
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(R.id.divider_view, 7);
    sViewsWithIds.put(R.id.num_file, 8);
    sViewsWithIds.put(R.id.num_file_view, 9);
    sViewsWithIds.put(R.id.num_tag, 10);
    sViewsWithIds.put(R.id.num_tag_view, 11);
    sViewsWithIds.put(R.id.num_type, 12);
    sViewsWithIds.put(R.id.num_type_view, 13);
    sViewsWithIds.put(R.id.shadow_layout, 14);
    sViewsWithIds.put(R.id.time, 15);
    sViewsWithIds.put(R.id.time_view, 16);
    sViewsWithIds.put(R.id.title, 17);
    sViewsWithIds.put(R.id.title_view, 18);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemListAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private ItemListAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (ShadowRelativeLayout) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
