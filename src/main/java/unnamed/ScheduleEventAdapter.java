/*
 * Binds one day's schedule items as cards in a horizontal list. The adapter stamps its creation
 * time once. Each card compares its item's start time with that stamp: later items get an active
 * style chosen by source, and all others are greyed out. A tap, unless ClickThrottle reports a
 * rapid click, opens a route chosen by the item's schedule type.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.databinding.ItemScheduleEventBinding;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;

import app.util.ClickThrottle;

import com.alibaba.android.arouter.launcher.ARouter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ScheduleEventAdapter extends RecyclerView.Adapter<ScheduleEventAdapter.ScheduleEventViewHolder> {
    public final Context context;
    public final List<ScheduleItem> events;
    /**
     * The stamp is set once and never refreshed. Since ScheduleAdapter builds a new adapter on
     * each day bind, it is the time of that row's latest bind.
     */
    public final Date createdTime;

    public ScheduleEventAdapter(Context context, List<ScheduleItem> events) {
        this.context = context;
        this.events = events;
        this.createdTime = new Date();
    }

    @Override
    public void onBindViewHolder(ScheduleEventViewHolder holder, int position) {
        // The position must lie below the size of events, which getItemCount reports.
        holder.bind(this.events.get(position));
    }

    @Override
    public ScheduleEventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemScheduleEventBinding inflate = ItemScheduleEventBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ScheduleEventViewHolder(inflate);
    }

    @Override
    public int getItemCount() {
        return this.events.size();
    }

    public final class ScheduleEventViewHolder extends RecyclerView.ViewHolder {
        public final ItemScheduleEventBinding binding;

        public ScheduleEventViewHolder(ItemScheduleEventBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(ScheduleItem event) {
            // 设置标题和时间
            String scheduleName = event.getScheduleName();
            this.binding.eventTitle.setText(scheduleName == null ? "" : scheduleName);
            // Shows the start as a 24-hour time, so a start at 14:05 shows "14:05".
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
            Date eventDate = this.parseStartTime(event.getStartTime());
            this.binding.eventStartTime.setText(eventDate == null ? "" : timeFormat.format(eventDate));
            // 设置状态样式
            if (eventDate != null && eventDate.after(ScheduleEventAdapter.this.getCreatedTime())) {
                this.binding.eventTitle.setTextColor(Color.parseColor("#333D46"));
                Integer source = event.getSource();
                // Source 0 gets the blue style; null and every other value get the violet style.
                if (source == null || source != 0) {
                    this.binding.status.setBackgroundColor(Color.parseColor("#8080FF"));
                    this.binding.contentLayout.setBackgroundColor(Color.parseColor("#F5F6FA"));
                } else {
                    this.binding.status.setBackgroundColor(Color.parseColor("#1B92FF"));
                    this.binding.contentLayout.setBackgroundColor(Color.parseColor("#F5FAFF"));
                }
            } else {
                this.binding.status.setBackgroundColor(Color.parseColor("#C1C4C9"));
                this.binding.eventTitle.setTextColor(Color.parseColor("#989EB4"));
                this.binding.contentLayout.setBackgroundColor(Color.parseColor("#F5F6FA"));
            }

            // 添加点击事件
            this.binding.getRoot().setOnClickListener(v -> {
                // Taps are dropped whenever ClickThrottle.isRapidClick returns true.
                if (!ClickThrottle.isRapidClick()) {
                    Number id = event.getId();
                    // A null id ignores the tap entirely, including the booking branch.
                    if (id != null) {
                        long safeId = id.longValue();
                        Integer scheduleType = event.getScheduleType();
                        // Type -1 opens booking with no extras and no read mark. Type 1 opens
                        // schedule detail with the numeric id. Null or any other type opens
                        // meeting detail with relationId as a string.
                        if (scheduleType == null || scheduleType != -1) {
                            scheduleType = event.getScheduleType();
                            if (scheduleType == null || scheduleType != 1) {
                                ARouter.getInstance()
                                    .build("/App/meeting_detail")
                                    .withString("id", String.valueOf(event.getRelationId()))
                                    .navigation(ScheduleEventAdapter.this.context);
                                // The read flag is set only on the model object; this adapter is
                                // not notified, so the card's look is not rebound here.
                                event.setRead(Boolean.TRUE);
                                return;
                            }

                            ARouter.getInstance()
                                .build("/App/schedule_detail")
                                .withLong("id", safeId)
                                .navigation(ScheduleEventAdapter.this.context);
                            // Type 1 also marks the item read after navigating.
                            event.setRead(Boolean.TRUE);
                        } else {
                            ARouter.getInstance().build("/App/meeting_booking").navigation(ScheduleEventAdapter.this.context);
                        }
                    }
                }
            });
        }

        /**
         * Trailing text after the minutes is ignored by parse, so a value with seconds still
         * parses. The catch of Exception also turns a null startTime into null.
         */
        public final Date parseStartTime(String startTime) {
            // 假设 startTime 是 yyyy-MM-dd HH:mm 格式，解析失败时为 null
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date eventDate;
            try {
                eventDate = sdf.parse(startTime);
            } catch (Exception exception) {
                eventDate = null;
            }
            return eventDate;
        }
    }

    /**
     * Returns the context the adapter was constructed with.
     */
    public static final Context contextOf(ScheduleEventAdapter adapter) {
        return adapter.context;
    }

    /**
     * bind compares each event's start time against this value.
     */
    public final Date getCreatedTime() {
        return createdTime;
    }
}
