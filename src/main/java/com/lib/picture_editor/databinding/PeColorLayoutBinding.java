/*
 * Holds typed references to the views of a color picker layout whose top-level view is an
 * IMGColorGroup, plus a cgColors group field and one IMGColorRadio. Every field is final and
 * marked non-null, set once by the private constructor, and getRoot returns the top-level group.
 */
package com.lib.picture_editor.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.IMGColorGroup;
import com.lib.picture_editor.IMGColorRadio;

public final class PeColorLayoutBinding implements ViewBinding {
  @NonNull
  public final IMGColorGroup rootView;

  @NonNull
  public final IMGColorGroup cgColors;

  @NonNull
  public final IMGColorRadio colorDarkGray;

  private PeColorLayoutBinding(@NonNull IMGColorGroup rootView,
      @NonNull IMGColorGroup cgColors, @NonNull IMGColorRadio colorDarkGray) {
    this.rootView = rootView;
    this.cgColors = cgColors;
    this.colorDarkGray = colorDarkGray;
  }

  @Override
  @NonNull
  public IMGColorGroup getRoot() {
    return rootView;
  }
}
