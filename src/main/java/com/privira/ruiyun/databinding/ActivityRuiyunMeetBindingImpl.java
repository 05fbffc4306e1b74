/*
 * Resolves fifteen views of the meeting home screen by id into a slot array and hands them to the
 * parent constructor, then drives a data-binding lifecycle that has nothing to bind. The static
 * table fixes slot numbers, the public constructor calls mapBindings with it, and the private
 * constructor casts slots into fields. invalidateAll, hasPendingBindings and executeBindings share
 * only dirtyFlags, which they read and write under the instance lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhanyixing.ruiyun.R;

public class ActivityRuiyunMeetBindingImpl extends ActivityRuiyunMeetBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slot 0 holds the root, so the fifteen ids take 1 through 15. rec is the id behind the
    // recyclerView field, and empty is the id behind emptyLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.option_layout, 1);
    sViewsWithIds.put(R.id.top_bg, 2);
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(R.id.quick_meeting, 4);
    sViewsWithIds.put(R.id.quick_icon, 5);
    sViewsWithIds.put(R.id.book_meeting, 6);
    sViewsWithIds.put(R.id.book_icon, 7);
    sViewsWithIds.put(R.id.join_meeting, 8);
    sViewsWithIds.put(R.id.join_icon, 9);
    sViewsWithIds.put(R.id.refresh_layout, 10);
    sViewsWithIds.put(R.id.header, 11);
    sViewsWithIds.put(R.id.rec, 12);
    sViewsWithIds.put(R.id.empty, 13);
    sViewsWithIds.put(R.id.empty_view, 14);
    sViewsWithIds.put(R.id.empty_tv, 15);
  }

  public ActivityRuiyunMeetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the root plus fifteen ids, and mapBindings sizes the array from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityRuiyunMeetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match both the view type in the layout and the parent's parameter order.
    // bindings[7] (book_icon) goes first as bookIcon, while bindings[1] (option_layout) sits ninth
    // as optionLayout.
    super(bindingComponent, root, 0, (ImageView) bindings[7], (LinearLayoutCompat) bindings[6], (RelativeLayout) bindings[13], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[14], (ClassicsHeader) bindings[11], (ImageView) bindings[9], (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (LinearLayoutCompat) bindings[4], (RecyclerView) bindings[12], (SmartRefreshLayout) bindings[10], (TitleBar) bindings[3], (ImageView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 marks the one flag this binding uses. requestRebind then schedules
        // executeBindings, which clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
