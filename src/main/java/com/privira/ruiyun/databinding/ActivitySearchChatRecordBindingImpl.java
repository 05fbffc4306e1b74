package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.edittext.ClearEditText;
import me.aurelion.x.ui.view.watermark.WaterMarkView;
import com.wuhanyixing.ruiyun.R;

public class ActivitySearchChatRecordBindingImpl extends ActivitySearchChatRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.a, 1);
    sViewsWithIds.put(R.id.b, 2);
    sViewsWithIds.put(R.id.c, 3);
    sViewsWithIds.put(R.id.d, 4);
    sViewsWithIds.put(R.id.e, 5);
    sViewsWithIds.put(R.id.f, 6);
    sViewsWithIds.put(R.id.g, 7);
    sViewsWithIds.put(R.id.h, 8);
    sViewsWithIds.put(R.id.i, 9);
    sViewsWithIds.put(R.id.is_finish, 10);
    sViewsWithIds.put(R.id.is_load_more, 11);
    sViewsWithIds.put(R.id.k, 12);
    sViewsWithIds.put(R.id.message_list, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySearchChatRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivitySearchChatRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ClearEditText) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (View) bindings[5]
        , (RecyclerView) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (WaterMarkView) bindings[12]
        , (View) bindings[13]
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
