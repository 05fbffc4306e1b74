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

public class ItemMeetingRoomListDetailBindingImpl extends ItemMeetingRoomListDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.admin_tip_layout, 1);
    sViewsWithIds.put(R.id.admin_tip_tv, 2);
    sViewsWithIds.put(R.id.approval_status_layout, 3);
    sViewsWithIds.put(R.id.city_title_cl, 4);
    sViewsWithIds.put(R.id.city_title_tv, 5);
    sViewsWithIds.put(R.id.get_flow_status, 6);
    sViewsWithIds.put(R.id.my_city_title_tv, 7);
    sViewsWithIds.put(R.id.room_detail_tv, 8);
    sViewsWithIds.put(R.id.room_title_tv, 9);
    sViewsWithIds.put(R.id.success_status_layout, 10);
    sViewsWithIds.put(R.id.timeline, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMeetingRoomListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ItemMeetingRoomListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[10]
        , (TimeLineView) bindings[11]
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
