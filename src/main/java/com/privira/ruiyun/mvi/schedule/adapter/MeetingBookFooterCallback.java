package com.privira.ruiyun.mvi.schedule.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Paired with type 3, which getItemViewType returns for scheduleType -1. The footer shows nothing from its item,
 * so binding does nothing.
 */
public final class MeetingBookFooterCallback
        implements BaseMultiItemAdapter.OnMultiItemAdapterListener<ScheduleItem, MeetingBookFooterHolder> {


  /**
   * Binds nothing. The item may be null and is never read.
   */
  @Override
  public void onBind(@NotNull MeetingBookFooterHolder vh, int position, @Nullable ScheduleItem item) {
  }

  @Override
  public MeetingBookFooterHolder onCreate(Context context, ViewGroup parent,  int position) {
  return new MeetingBookFooterHolder(parent);
  }

}
