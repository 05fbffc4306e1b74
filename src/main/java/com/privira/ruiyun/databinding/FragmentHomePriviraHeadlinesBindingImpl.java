/*
 * Binds the home headlines layout. mapBindings fills five slots: the root LinearLayoutCompat at 0
 * and the four ids of sViewsWithIds at 1 to 4. The private constructor casts slots 1 to 4 into
 * FragmentHomePriviraHeadlinesBinding and keeps the root in mboundView0. With no variables or
 * observed fields, binding work is just the dirty flag set by invalidateAll and cleared by
 * executeBindings.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wuhanyixing.ruiyun.R;

/**
 * 首页头条页面的 DataBinding 实现类
 */
public class FragmentHomePriviraHeadlinesBindingImpl extends FragmentHomePriviraHeadlinesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final LinearLayoutCompat mboundView0;
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot order is content_rl, the recycler, empty_view, then empty_tv. empty_view is the
    // slot cast to AppCompatImageView.
    sViewsWithIds.put(R.id.content_rl, 1);
    sViewsWithIds.put(R.id.privira_headlines_content_recycler, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
    sViewsWithIds.put(R.id.empty_tv, 4);
  }

  public FragmentHomePriviraHeadlinesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentHomePriviraHeadlinesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed as 1, 4, 3, 2 to match the parent's parameters: content layout, text, icon,
    // recycler.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Resets the root view's tag now that mapping is done, before setRootTag attaches this binding
    // to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any id is accepted and the value ignored, since no variables exist.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
