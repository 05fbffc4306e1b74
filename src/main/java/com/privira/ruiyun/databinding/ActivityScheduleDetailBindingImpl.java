/*
 * Binds the schedule-detail screen's thirty-two views found by id. These run from the title and
 * participant list through the time, description, reminder and repeat rows to the accept and delay
 * status rows and an empty state. The id table gives each view a slot, mapBindings fills a
 * thirty-three-slot array, and the private constructor casts the slots into the parent's fields in
 * that class's parameter order. No variables or observable fields are bound, so the lifecycle
 * methods only set, test or clear dirtyFlags under the instance lock.
 */
package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.image.RoundCornerImageView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityScheduleDetailBindingImpl extends ActivityScheduleDetailBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    // Most ids come from the app's R, but content, tv_title and divider are taken from the
    // com.huawei.hwmsdk and com.huawei.updatesdk resource classes. mapBindings matches on the
    // integer id alone, so the layout must use those same ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.title_more_iv, 2);
    sViewsWithIds.put(com.huawei.hwmsdk.R.id.content, 3);
    sViewsWithIds.put(R.id.cl_info, 4);
    sViewsWithIds.put(R.id.tv_tag, 5);
    sViewsWithIds.put(com.huawei.hwmsdk.R.id.tv_title, 6);
    sViewsWithIds.put(R.id.recycler_participants, 7);
    sViewsWithIds.put(R.id.tv_user_count, 8);
    sViewsWithIds.put(R.id.iv_time, 9);
    sViewsWithIds.put(R.id.tv_time, 10);
    sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 11);
    sViewsWithIds.put(R.id.ll_person, 12);
    sViewsWithIds.put(R.id.iv_avatar, 13);
    sViewsWithIds.put(R.id.tv_nickName, 14);
    sViewsWithIds.put(R.id.fl_schedule_desc, 15);
    sViewsWithIds.put(R.id.str_schedule_desc, 16);
    sViewsWithIds.put(R.id.tv_schedule_desc, 17);
    sViewsWithIds.put(R.id.fl_hint, 18);
    sViewsWithIds.put(R.id.tv_has_hint, 19);
    sViewsWithIds.put(R.id.fl_repeat_line, 20);
    sViewsWithIds.put(R.id.fl_repeat, 21);
    sViewsWithIds.put(R.id.tv_repeat, 22);
    sViewsWithIds.put(R.id.tv_repeat_hint, 23);
    sViewsWithIds.put(R.id.ll_bottom_container, 24);
    sViewsWithIds.put(R.id.ll_accept_status, 25);
    sViewsWithIds.put(R.id.iv_accept_status, 26);
    sViewsWithIds.put(R.id.tv_accept_status, 27);
    sViewsWithIds.put(R.id.ll_delay_status, 28);
    sViewsWithIds.put(R.id.iv_delay_status, 29);
    sViewsWithIds.put(R.id.tv_delay_status, 30);
    sViewsWithIds.put(R.id.empty, 31);
    sViewsWithIds.put(R.id.empty_view, 32);
  }

  public ActivityScheduleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 33 is the root in slot 0 plus the 32 table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  private ActivityScheduleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments do not follow slot order: the first is slot 4 (cl_info) as a ConstraintLayout,
    // the second is slot 3 (content) as a ScrollView, and the last is slot 8 (tv_user_count). Both
    // slot 11 (divider) and slot 20 (fl_repeat_line) are passed as plain View. Changing the
    // layout's view types or the parent's parameter order requires updating these casts in step,
    // or construction fails with a ClassCastException.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ScrollView) bindings[3], (View) bindings[11], (LinearLayoutCompat) bindings[31], (ImageView) bindings[32], (FrameLayout) bindings[18], (FrameLayout) bindings[21], (View) bindings[20], (ConstraintLayout) bindings[15], (ImageView) bindings[26], (RoundCornerImageView) bindings[13], (ImageView) bindings[29], (ImageView) bindings[9], (LinearLayoutCompat) bindings[25], (LinearLayoutCompat) bindings[24], (LinearLayoutCompat) bindings[28], (LinearLayoutCompat) bindings[12], (RecyclerView) bindings[7], (TextView) bindings[16], (TitleBar) bindings[1], (ImageView) bindings[2], (TextView) bindings[27], (TextView) bindings[30], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[17], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[8]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id and ignores the value, since nothing in this class reads variables.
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
