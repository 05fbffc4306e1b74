package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.ruiyun.mvi.attendance.view.ApplyInputView;
import com.wuhanyixing.ruiyun.R;

public class FragmentTakeTaxiBindingImpl extends FragmentTakeTaxiBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.choose_city_value, 1);
    sViewsWithIds.put(R.id.city_loading_view, 2);
    sViewsWithIds.put(R.id.destination_value, 3);
    sViewsWithIds.put(R.id.edit_fellow_person, 4);
    sViewsWithIds.put(R.id.layout_submit, 5);
    sViewsWithIds.put(R.id.reason_input, 6);
    sViewsWithIds.put(R.id.starting_value, 7);
    sViewsWithIds.put(R.id.tv_use_date, 8);
    sViewsWithIds.put(R.id.use_date_layout, 9);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentTakeTaxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentTakeTaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (View) bindings[2]
        , (TextView) bindings[3]
        , (EditText) bindings[4]
        , bindings[5] != null ? ViewAttendanceCommitBinding.bind((View) bindings[5]) : null
        , (ApplyInputView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (LinearLayout) bindings[9]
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
