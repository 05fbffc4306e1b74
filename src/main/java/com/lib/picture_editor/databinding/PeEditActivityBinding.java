/*
 * Holds final, non-null references to the views of the editor screen layout: the FrameLayout at
 * its top, an IMGView and a ViewSwitcher. The private constructor sets each once, and getRoot
 * hands back the FrameLayout.
 */
package com.lib.picture_editor.databinding;

import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.IMGView;

public final class PeEditActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final IMGView imgView;

  @NonNull
  public final ViewSwitcher peVsMain;

  private PeEditActivityBinding(@NonNull FrameLayout rootView, @NonNull IMGView imgView,
      @NonNull ViewSwitcher peVsMain) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.peVsMain = peVsMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
