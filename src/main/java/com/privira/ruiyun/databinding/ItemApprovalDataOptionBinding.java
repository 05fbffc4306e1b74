/*
 * Abstract data binding base for an approval option row that stores the two text views handed over
 * by its subclass. It forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemApprovalDataOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView approvalOption;

  @NonNull
  public final TextView approvalOptionValue;

  public ItemApprovalDataOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView approvalOption, TextView approvalOptionValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.approvalOption = approvalOption;
    this.approvalOptionValue = approvalOptionValue;
  }
}
