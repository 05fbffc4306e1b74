package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.privira.base.ui.timeline.TimeLineView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

public class ItemMeetingRoomDetailBindingImpl extends ItemMeetingRoomDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_fl, 1);
    sViewsWithIds.put(R.id.content_tv, 2);
    sViewsWithIds.put(R.id.content_tv1, 3);
    sViewsWithIds.put(R.id.content_tv1_ll, 4);
    sViewsWithIds.put(R.id.is_not_empty, 5);
    sViewsWithIds.put(R.id.room_title_tv, 6);
    sViewsWithIds.put(R.id.status_ll, 7);
    sViewsWithIds.put(R.id.tl, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMeetingRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ItemMeetingRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (LinearLayout) bindings[7]
        , (TimeLineView) bindings[8]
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
