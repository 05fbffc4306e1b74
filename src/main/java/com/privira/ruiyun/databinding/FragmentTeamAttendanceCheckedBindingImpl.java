package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.tag.ColorTagView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

public class FragmentTeamAttendanceCheckedBindingImpl extends FragmentTeamAttendanceCheckedBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_normal, 1);
    sViewsWithIds.put(R.id.btn_unusual, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.filter, 4);
    sViewsWithIds.put(R.id.get_int, 5);
    sViewsWithIds.put(R.id.get_string, 6);
    sViewsWithIds.put(R.id.iv_check_box, 7);
    sViewsWithIds.put(R.id.ll_check_box, 8);
    sViewsWithIds.put(R.id.recyclerView, 9);
    sViewsWithIds.put(R.id.refresh_layout, 10);
    sViewsWithIds.put(R.id.search_bar, 11);
    sViewsWithIds.put(R.id.tv_check_box, 12);
    sViewsWithIds.put(R.id.tv_status_filter, 13);
    sViewsWithIds.put(R.id.tv_time_filter, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentTeamAttendanceCheckedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentTeamAttendanceCheckedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ColorTagView) bindings[1]
        , (ColorTagView) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (ImageView) bindings[7]
        , (LinearLayoutCompat) bindings[8]
        , (RecyclerView) bindings[9]
        , (SmartRefreshLayout) bindings[10]
        , (RelativeLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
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
