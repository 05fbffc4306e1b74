package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityIntegralComplaintBindingImpl extends ActivityIntegralComplaintBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.act_integral_complaint_add_file, 1);
    sViewsWithIds.put(R.id.act_integral_complaint_count, 2);
    sViewsWithIds.put(R.id.act_integral_complaint_et, 3);
    sViewsWithIds.put(R.id.act_integral_complaint_file_rv, 4);
    sViewsWithIds.put(R.id.act_integral_complaint_img_rv, 5);
    sViewsWithIds.put(R.id.act_integral_complaint_item, 6);
    sViewsWithIds.put(R.id.act_integral_complaint_month, 7);
    sViewsWithIds.put(R.id.act_integral_complaint_score, 8);
    sViewsWithIds.put(R.id.act_integral_complaint_sign, 9);
    sViewsWithIds.put(R.id.act_integral_complaint_source, 10);
    sViewsWithIds.put(R.id.act_integral_complaint_submit, 11);
    sViewsWithIds.put(R.id.act_integral_complaint_time, 12);
    sViewsWithIds.put(R.id.act_integral_complaint_title_bar, 13);
    sViewsWithIds.put(R.id.contains, 14);
    sViewsWithIds.put(R.id.file_url, 15);
    sViewsWithIds.put(R.id.picture_url, 16);
    sViewsWithIds.put(R.id.replace, 17);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityIntegralComplaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private ActivityIntegralComplaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (TextView) bindings[2]
        , (EditText) bindings[3]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TitleBar) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (ImageView) bindings[16]
        , (View) bindings[17]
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
