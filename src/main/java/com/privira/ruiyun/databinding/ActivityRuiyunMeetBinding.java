/*
 * Holds typed references to the views of the meeting home screen: a top banner, three action rows
 * each with an icon (quick, book and join), a pull-to-refresh list and an empty-state block.
 * ActivityRuiyunMeetBindingImpl finds the views and passes them in, and each field is final and
 * assigned once in the constructor.
 */
package com.privira.ruiyun.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.titileBar.TitleBar;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRuiyunMeetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookIcon;

  @NonNull
  public final LinearLayoutCompat bookMeeting;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatImageView emptyView;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final ImageView joinIcon;

  @NonNull
  public final LinearLayoutCompat joinMeeting;

  @NonNull
  public final ConstraintLayout optionLayout;

  @NonNull
  public final ImageView quickIcon;

  @NonNull
  public final LinearLayoutCompat quickMeeting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ImageView topBg;

  /**
   * The fifteen view parameters follow the alphabetical field order, not the id-table order, and
   * the Impl subclass passes array slots in exactly this order. For example, bookIcon comes first
   * and receives slot 7 there, not slot 1.
   */
  public ActivityRuiyunMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookIcon, LinearLayoutCompat bookMeeting, RelativeLayout emptyLayout,
      AppCompatTextView emptyText, AppCompatImageView emptyView, ClassicsHeader header,
      ImageView joinIcon, LinearLayoutCompat joinMeeting, ConstraintLayout optionLayout,
      ImageView quickIcon, LinearLayoutCompat quickMeeting, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TitleBar titleBar, ImageView topBg) {
    // The three leading arguments go to ViewDataBinding unchanged. The Impl subclass passes 0 for
    // the local field count because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookIcon = bookIcon;
    this.bookMeeting = bookMeeting;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.emptyView = emptyView;
    this.header = header;
    this.joinIcon = joinIcon;
    this.joinMeeting = joinMeeting;
    this.optionLayout = optionLayout;
    this.quickIcon = quickIcon;
    this.quickMeeting = quickMeeting;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }
}
