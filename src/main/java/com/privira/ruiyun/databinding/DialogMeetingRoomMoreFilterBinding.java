/*
 * Holds the views of a filter panel with a LinearLayout root. It has four RecyclerView lists, two
 * WheelView pickers, text actions for confirm and reset, a close icon and a ColorTagView. The
 * private constructor only assigns each argument to its matching final field, and getRoot returns
 * the stored root. No lookups or other logic run here.
 */
package com.privira.ruiyun.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privira.base.ui.tag.ColorTagView;
import com.privira.base.widget.WheelView;

public final class DialogMeetingRoomMoreFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorTagView tagView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout filterContent;

  /**
   * The four lists share the RecyclerView type. Each needs its own adapter set by whoever uses
   * this binding, because this class sets none.
   */
  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final RecyclerView capacityList;

  @NonNull
  public final RecyclerView floorList;

  @NonNull
  public final RecyclerView typeList;

  @NonNull
  public final TextView resetText;

  @NonNull
  public final TextView typeListTitle;

  /**
   * The start and end pickers are separate WheelView instances. Any rule linking the two, such as
   * end not before start, must be enforced by the caller.
   */
  @NonNull
  public final WheelView startTimeWheel;

  @NonNull
  public final WheelView endTimeWheel;

  /**
   * Seven parameters are TextView or RecyclerView pairs and groups of the same type. Keep the
   * argument order identical to the field list, or views will bind to the wrong fields without any
   * compile error.
   */
  private DialogMeetingRoomMoreFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ColorTagView tagView, @NonNull TextView confirmText,
      @NonNull TextView endTimeText, @NonNull ImageView closeIcon,
      @NonNull LinearLayout filterContent, @NonNull RecyclerView areaList,
      @NonNull RecyclerView capacityList, @NonNull RecyclerView floorList,
      @NonNull RecyclerView typeList, @NonNull TextView resetText,
      @NonNull TextView typeListTitle, @NonNull WheelView startTimeWheel,
      @NonNull WheelView endTimeWheel) {
    this.rootView = rootView;
    this.tagView = tagView;
    this.confirmText = confirmText;
    this.endTimeText = endTimeText;
    this.closeIcon = closeIcon;
    this.filterContent = filterContent;
    this.areaList = areaList;
    this.capacityList = capacityList;
    this.floorList = floorList;
    this.typeList = typeList;
    this.resetText = resetText;
    this.typeListTitle = typeListTitle;
    this.startTimeWheel = startTimeWheel;
    this.endTimeWheel = endTimeWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, not filterContent, which is an inner container.
    return rootView;
  }
}
