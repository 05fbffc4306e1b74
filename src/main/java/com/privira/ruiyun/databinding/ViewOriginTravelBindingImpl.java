package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.wuhanyixing.ruiyun.R;

public class ViewOriginTravelBindingImpl extends ViewOriginTravelBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.commitLayout, 1);
    sViewsWithIds.put(R.id.context, 2);
    sViewsWithIds.put(R.id.end_real, 3);
    sViewsWithIds.put(R.id.end_value, 4);
    sViewsWithIds.put(R.id.item_container, 5);
    sViewsWithIds.put(R.id.item_title, 6);
    sViewsWithIds.put(R.id.item_value, 7);
    sViewsWithIds.put(R.id.num, 8);
    sViewsWithIds.put(R.id.origin_title, 9);
    sViewsWithIds.put(R.id.start_real, 10);
    sViewsWithIds.put(R.id.start_value, 11);
    sViewsWithIds.put(R.id.subsidy_value, 12);
    sViewsWithIds.put(R.id.summary, 13);
    sViewsWithIds.put(R.id.title_bar, 14);
    sViewsWithIds.put(R.id.trip_view, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ViewOriginTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ViewOriginTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , bindings[1] != null ? ViewAttendanceCommitBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[2]
        , bindings[3] != null ? (ViewTravelRealtimeBinding) DataBindingUtil.bind((View) bindings[3]) : null
        , (TextView) bindings[4]
        , (LinearLayoutCompat) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , bindings[10] != null ? (ViewTravelRealtimeBinding) DataBindingUtil.bind((View) bindings[10]) : null
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (ApplyInputView) bindings[13]
        , (TitleBar) bindings[14]
        , (LinearLayoutCompat) bindings[15]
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
