package com.privira.ruiyun.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.ui.titileBar.TitleBar;
import com.wuhanyixing.ruiyun.R;

public class FragmentAgendaEditBindingImpl extends FragmentAgendaEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.add_tag_view, 1);
    sViewsWithIds.put(R.id.delete_icon, 2);
    sViewsWithIds.put(R.id.edit_input, 3);
    sViewsWithIds.put(R.id.get_context, 4);
    sViewsWithIds.put(R.id.line, 5);
    sViewsWithIds.put(R.id.num_input, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
    sViewsWithIds.put(R.id.save_text, 8);
    sViewsWithIds.put(R.id.time_tag_view, 9);
    sViewsWithIds.put(R.id.title_bar, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAgendaEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentAgendaEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ColorTagView) bindings[1]
        , (ImageView) bindings[2]
        , (AppCompatEditText) bindings[3]
        , (TextView) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[8]
        , (ColorTagView) bindings[9]
        , (TitleBar) bindings[10]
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
