package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wuhanyixing.ruiyun.R;

public class FragmentRevocationLeaveBindingImpl extends FragmentRevocationLeaveBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add, 1);
    sViewsWithIds.put(R.id.add_detail_btn, 2);
    sViewsWithIds.put(R.id.approval_layout, 3);
    sViewsWithIds.put(R.id.attendance_date, 4);
    sViewsWithIds.put(R.id.context, 5);
    sViewsWithIds.put(R.id.date_picker_layout, 6);
    sViewsWithIds.put(R.id.duration_time, 7);
    sViewsWithIds.put(R.id.end_time, 8);
    sViewsWithIds.put(R.id.leave_reason, 9);
    sViewsWithIds.put(R.id.reason, 10);
    sViewsWithIds.put(R.id.rv, 11);
    sViewsWithIds.put(R.id.start_time, 12);
    sViewsWithIds.put(R.id.submit_layout, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentRevocationLeaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentRevocationLeaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (Button) bindings[2]
        , (LinearLayout) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (com.privira.ruiyun.mvi.attendance.view.ApplyTimeRangeView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (com.privira.ruiyun.mvi.attendance.view.ApplyInputView) bindings[10]
        , (RecyclerView) bindings[11]
        , (TextView) bindings[12]
        , (bindings[13] != null) ? ViewAttendanceCommitBinding.bind((View) bindings[13]) : null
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
