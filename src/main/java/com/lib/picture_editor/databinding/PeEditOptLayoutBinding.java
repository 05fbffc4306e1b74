/*
 * Holds final, non-null references to the views of an options layout whose top-level view is a
 * LinearLayout: three tool ImageButtons, an undo ImageButton, a title TextView, a color group with
 * one color radio inside a LinearLayout field, a RadioGroup with two RadioButtons, and a
 * ViewSwitcher. The private constructor sets every field once, and getRoot returns the
 * LinearLayout.
 */
package com.lib.picture_editor.databinding;

import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lib.picture_editor.IMGColorGroup;
import com.lib.picture_editor.IMGColorRadio;

public final class PeEditOptLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPen;

  @NonNull
  public final ImageButton btnText;

  @NonNull
  public final ImageButton btnTailor;

  /**
   * cgColors is typed as IMGColorGroup and colorDarkGray as IMGColorRadio, so code using them can
   * call those classes' own methods without a cast.
   */
  @NonNull
  public final IMGColorGroup cgColors;

  @NonNull
  public final IMGColorRadio colorDarkGray;

  @NonNull
  public final LinearLayout llColors;

  /**
   * The two RadioButtons are kept as their own fields beside rgType, so either can be checked or
   * read directly rather than through the group.
   */
  @NonNull
  public final RadioButton rbPen;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final ImageButton btnUndo;

  @NonNull
  public final TextView tvTitle;

  /**
   * A ViewSwitcher shows one of its child views at a time, switching between them on request.
   */
  @NonNull
  public final ViewSwitcher vsType;

  private PeEditOptLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnPen,
      @NonNull ImageButton btnText, @NonNull ImageButton btnTailor,
      @NonNull IMGColorGroup cgColors, @NonNull IMGColorRadio colorDarkGray,
      @NonNull LinearLayout llColors, @NonNull RadioButton rbPen, @NonNull RadioButton rbText,
      @NonNull RadioGroup rgType, @NonNull ImageButton btnUndo, @NonNull TextView tvTitle,
      @NonNull ViewSwitcher vsType) {
    this.rootView = rootView;
    this.btnPen = btnPen;
    this.btnText = btnText;
    this.btnTailor = btnTailor;
    this.cgColors = cgColors;
    this.colorDarkGray = colorDarkGray;
    this.llColors = llColors;
    this.rbPen = rbPen;
    this.rbText = rbText;
    this.rgType = rgType;
    this.btnUndo = btnUndo;
    this.tvTitle = tvTitle;
    this.vsType = vsType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
