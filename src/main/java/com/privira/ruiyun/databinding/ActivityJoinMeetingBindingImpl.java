package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class ActivityJoinMeetingBindingImpl extends ActivityJoinMeetingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.join_button, 1);
    sViewsWithIds.put(R.id.meeting_nick, 2);
    sViewsWithIds.put(R.id.meeting_num, 3);
    sViewsWithIds.put(R.id.speaker_img, 4);
    sViewsWithIds.put(R.id.speaker_text, 5);
    sViewsWithIds.put(R.id.speaker_wrap, 6);
    sViewsWithIds.put(R.id.title_bar, 7);
    sViewsWithIds.put(R.id.video_img, 8);
    sViewsWithIds.put(R.id.video_text, 9);
    sViewsWithIds.put(R.id.video_wrap, 10);
    sViewsWithIds.put(R.id.voice_img, 11);
    sViewsWithIds.put(R.id.voice_text, 12);
    sViewsWithIds.put(R.id.voice_wrap, 13);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityJoinMeetingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityJoinMeetingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (TitleBar) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[9]
        , (View) bindings[10]
        , (ImageView) bindings[11]
        , (TextView) bindings[12]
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
