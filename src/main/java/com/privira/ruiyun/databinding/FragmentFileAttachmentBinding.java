/*
 * Keeps the three views of the file-attachment layout as final fields: a ConstraintLayout, a
 * RecyclerView list and a TextView title. The constructor assigns them once and passes the binding
 * component, root view and tracked-field count to ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFileAttachmentBinding extends ViewDataBinding {
  /**
   * A separate field from getRoot(). The subclass fills it from slot 0 of its bindings array,
   * which holds the tagged root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView attachmentList;

  @NonNull
  public final TextView attachmentTitle;

  /**
   * The subclass passes views by position, so this parameter order must stay in step with its
   * casts.
   */
  public FragmentFileAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RecyclerView attachmentList, TextView attachmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.attachmentList = attachmentList;
    this.attachmentTitle = attachmentTitle;
  }
}
