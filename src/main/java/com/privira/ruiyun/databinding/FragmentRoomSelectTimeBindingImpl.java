package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.ui.timerange.TimeRangeView;
import com.wuhanyixing.ruiyun.R;

public class FragmentRoomSelectTimeBindingImpl extends FragmentRoomSelectTimeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.create_name, 1);
    sViewsWithIds.put(R.id.create_org_name, 2);
    sViewsWithIds.put(R.id.end_time, 3);
    sViewsWithIds.put(R.id.first, 4);
    sViewsWithIds.put(R.id.flow_status, 5);
    sViewsWithIds.put(R.id.get, 6);
    sViewsWithIds.put(R.id.intrinsic_height, 7);
    sViewsWithIds.put(R.id.intrinsic_width, 8);
    sViewsWithIds.put(R.id.last, 9);
    sViewsWithIds.put(R.id.next_layout, 10);
    sViewsWithIds.put(R.id.select_date_layout, 11);
    sViewsWithIds.put(R.id.select_date_title_tv, 12);
    sViewsWithIds.put(R.id.select_room_title, 13);
    sViewsWithIds.put(R.id.select_time_layout, 14);
    sViewsWithIds.put(R.id.set_bounds, 15);
    sViewsWithIds.put(R.id.star_time, 16);
    sViewsWithIds.put(R.id.start_time, 17);
    sViewsWithIds.put(R.id.time_range, 18);
    sViewsWithIds.put(R.id.time_scroll_view, 19);
    sViewsWithIds.put(R.id.tip_layout, 20);
    sViewsWithIds.put(R.id.tip_text, 21);
    sViewsWithIds.put(R.id.title_bar, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRoomSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentRoomSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (FrameLayout) bindings[5]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (LinearLayout) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (TextView) bindings[17]
        , (TimeRangeView) bindings[18]
        , (NestedScrollView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TitleBar) bindings[22]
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
