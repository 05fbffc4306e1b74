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
 * Paired with type 3, which w returns for scheduleType -1. The footer shows nothing from its item,
 * so binding does nothing.
 */
public final class MeetingBookFooterCallback
        implements BaseMultiItemAdapter.b {

  @Override
  public void a(RecyclerView.ViewHolder holder) {
    p0.b.e(this, holder);
  }

  @Override
  public void b(RecyclerView.ViewHolder holder) {
    p0.b.d(this, holder);
  }

  @Override
  public boolean d(RecyclerView.ViewHolder holder) {
    return p0.b.c(this, holder);
  }

  @Override
  public void e(RecyclerView.ViewHolder holder, int position, Object item, List payloads) {
    p0.b.b(this, holder, position, item, payloads);
  }

  @Override
  public boolean f(int viewType) {
    return p0.b.a(this, viewType);
  }

  @Override
  public void g(RecyclerView.ViewHolder holder, int position, Object item) {
    // A holder of another class throws ClassCastException here.
    g((MeetingBookFooterHolder) holder, position, (ScheduleItem) item);
  }

  /**
   * Binds nothing. The item may be null and is never read.
   */
  public void g(@NotNull MeetingBookFooterHolder vh, int position, @Nullable ScheduleItem item) {
  }

  @Override
  public MeetingBookFooterHolder c(Context context, ViewGroup parent,  int position) {
  return new MeetingBookFooterHolder(
          parent, null, 2, null);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    p0.b.f(this, holder);
  }
}
