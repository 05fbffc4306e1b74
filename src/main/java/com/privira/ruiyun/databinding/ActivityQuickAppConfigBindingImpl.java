package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityQuickAppConfigBindingImpl extends ActivityQuickAppConfigBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all_app_recycler, 1);
    sViewsWithIds.put(R.id.app_callback_url, 2);
    sViewsWithIds.put(R.id.app_dev, 3);
    sViewsWithIds.put(R.id.app_icon_addr, 4);
    sViewsWithIds.put(R.id.app_name, 5);
    sViewsWithIds.put(R.id.app_type, 6);
    sViewsWithIds.put(R.id.client_id, 7);
    sViewsWithIds.put(R.id.file_icon, 8);
    sViewsWithIds.put(R.id.num, 9);
    sViewsWithIds.put(R.id.rec, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.redirect_url_type, 12);
    sViewsWithIds.put(R.id.save_button, 13);
    sViewsWithIds.put(R.id.title, 14);
    sViewsWithIds.put(R.id.title_bar, 15);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityQuickAppConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityQuickAppConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (View) bindings[2]
        , (View) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (ConstraintLayout) bindings[7]
        , (View) bindings[8]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[10]
        , (RecyclerView) bindings[11]
        , (View) bindings[12]
        , (Button) bindings[13]
        , (TextView) bindings[14]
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
