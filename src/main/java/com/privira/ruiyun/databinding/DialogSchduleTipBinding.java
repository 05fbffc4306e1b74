/*
 * Holds the LinearLayout root, a ColorTagView named imagTransfered and the tvSchedule text view of
 * a dialog layout. The private constructor stores the three views unchanged, and getRoot returns
 * the stored root.
 */
package com.privira.ruiyun.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.tag.ColorTagView;

public final class DialogSchduleTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as ColorTagView, not ImageView, so callers reach that class's methods directly.
   */
  @NonNull
  public final ColorTagView imagTransfered;

  @NonNull
  public final TextView tvSchedule;

  private DialogSchduleTipBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTagView imagTransfered, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.imagTransfered = imagTransfered;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
