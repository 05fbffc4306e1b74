package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class FragmentMeetingRoomListBindingImpl extends FragmentMeetingRoomListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.approval_entry, 1);
    sViewsWithIds.put(R.id.city_layout, 2);
    sViewsWithIds.put(R.id.city_name, 3);
    sViewsWithIds.put(R.id.city_tv, 4);
    sViewsWithIds.put(R.id.date_layout, 5);
    sViewsWithIds.put(R.id.day_tv, 6);
    sViewsWithIds.put(R.id.get_int, 7);
    sViewsWithIds.put(R.id.get_serializable, 8);
    sViewsWithIds.put(R.id.get_string, 9);
    sViewsWithIds.put(R.id.more_filter_layout, 10);
    sViewsWithIds.put(R.id.more_filter_tv, 11);
    sViewsWithIds.put(R.id.put_parcelable, 12);
    sViewsWithIds.put(R.id.put_serializable, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
    sViewsWithIds.put(R.id.title_bar, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentMeetingRoomListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentMeetingRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (LinearLayout) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[11]
        , (View) bindings[12]
        , (View) bindings[13]
        , (RecyclerView) bindings[14]
        , (TitleBar) bindings[15]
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
