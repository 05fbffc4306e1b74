package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.wuhanyixing.ruiyun.R;

public class ItemFeedbackCardDataBindingImpl extends ItemFeedbackCardDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar_icon, 1);
    sViewsWithIds.put(R.id.commit_author, 2);
    sViewsWithIds.put(R.id.get_layout_params, 3);
    sViewsWithIds.put(R.id.opt_button, 4);
    sViewsWithIds.put(R.id.set_ellipsize, 5);
    sViewsWithIds.put(R.id.set_max_lines, 6);
    sViewsWithIds.put(R.id.set_text, 7);
    sViewsWithIds.put(R.id.set_text_color, 8);
    sViewsWithIds.put(R.id.set_text_size, 9);
    sViewsWithIds.put(R.id.status_container, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemFeedbackCardDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemFeedbackCardDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (View) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[8]
        , (View) bindings[9]
        , (LinearLayoutCompat) bindings[10]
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
