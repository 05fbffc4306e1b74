/*
 * Pairs a RelativeLayout root with the RecyclerView that lists image folders. getRoot returns the
 * root.
 */
package com.privira.base.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WindowImageFoldersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Final field, so this RecyclerView reference is fixed once the holder exists.
   */
  @NonNull
  public final RecyclerView folderList;

  private WindowImageFoldersBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView folderList) {
    this.rootView = rootView;
    this.folderList = folderList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
