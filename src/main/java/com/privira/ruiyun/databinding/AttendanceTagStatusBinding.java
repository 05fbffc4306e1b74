/*
 * Holds typed references for a status tag layout whose root is a ColorTagView, plus a second
 * ColorTagView field, rootTag; getRoot returns the root.
 */
package com.privira.ruiyun.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.tag.ColorTagView;

public final class AttendanceTagStatusBinding implements ViewBinding {
  @NonNull
  public final ColorTagView rootView;

  @NonNull
  public final ColorTagView rootTag;

  private AttendanceTagStatusBinding(@NonNull ColorTagView rootView, @NonNull ColorTagView rootTag) {
    this.rootView = rootView;
    this.rootTag = rootTag;
  }

  @Override
  @NonNull
  public ColorTagView getRoot() {
    return rootView;
  }
}
