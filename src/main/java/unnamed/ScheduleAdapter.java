/*
 * Shows a list of days, where each item is a map entry whose key is a yyyy-MM-dd date string and
 * whose value holds that day's schedules. onBindViewHolder casts the item and hands it through
 * bindDayEntry to the view holder. The holder parses the date and writes the weekday and day of
 * month, highlighting today. It then fills a horizontal nested list of event cards and wires taps
 * on the date or the event area to the booking route, carrying the date string.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemDayScheduleBinding;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;
import com.privira.ruiyun.mvi.schedule.model.ScheduleListModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;


import visibility.ViewVisibility;

public final class ScheduleAdapter extends BaseQuickAdapter {

    public void bindDayEntry(ScheduleDayViewHolder holder, int position, Map.Entry<String, ScheduleListModel> entry) {
        // A null entry or null key is passed on as an empty date string, and a null entry as a
        // null model.
        holder.bind(position, entry != null && entry.getKey() != null ? entry.getKey() : "", entry != null ? entry.getValue() : null);
    }

    @Override
    public ScheduleDayViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The binding is not attached to the parent here, because RecyclerView attaches item views
        // itself.
        ItemDayScheduleBinding inflate = ItemDayScheduleBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ScheduleDayViewHolder(inflate);
    }

    public ScheduleAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, Object item) {
        // Items must be Map.Entry instances; the generic type arguments are not checked at
        // runtime.
        bindDayEntry((ScheduleDayViewHolder) holder, position, (Map.Entry<String, ScheduleListModel>) item);
    }

    /**
     * Declared as an inner class so that bind can reach the adapter's getItemCount and getContext.
     */
    public final class ScheduleDayViewHolder extends RecyclerView.ViewHolder {
        public final ItemDayScheduleBinding binding;

        public ScheduleDayViewHolder(ItemDayScheduleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("ClickableViewAccessibility")
        public final void bind(int position, String dateStr, ScheduleListModel model) {
            // Parsing uses the device's default time zone and locale, so the weekday and day of
            // month follow local time.
            Calendar calendar = parseDate(dateStr);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The
            // cases below follow that order.
            int dayOfWeekValue = calendar.get(Calendar.DAY_OF_WEEK);
            String dayOfWeek = "";
            switch (dayOfWeekValue) {
                case 1:
                    dayOfWeek = "周日";
                    break;
                case 2:
                    dayOfWeek = "周一";
                    break;
                case 3:
                    dayOfWeek = "周二";
                    break;
                case 4:
                    dayOfWeek = "周三";
                    break;
                case 5:
                    dayOfWeek = "周四";
                    break;
                case 6:
                    dayOfWeek = "周五";
                    break;
                case 7:
                    dayOfWeek = "周六";
                    break;
            }
            // The check compares text, so a key counts as today only if it is written exactly in
            // the zero-padded pattern.
            boolean isToday = isToday(dateStr);
            binding.dateWeek.setText(dayOfWeek);
            // A key ending in "-09" shows "9".
            binding.dateText.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            if (isToday) {
                int blueColor = Color.parseColor("#1B92FF");
                binding.dateText.setTextColor(blueColor);
                binding.dateWeek.setTextColor(blueColor);
            } else {
                int blackColor = Color.parseColor("#041627");
                binding.dateText.setTextColor(blackColor);
                binding.dateWeek.setTextColor(blackColor);
            }
            // A null model or null schedule list becomes an empty list, because the event adapter
            // calls size on whatever list it receives.
            List<ScheduleItem> appSchedules = model != null && model.getAppSchedules() != null
                    ? model.getAppSchedules()
                    : CollectionsKt.emptyList();

            // A new event adapter and layout manager are made on every bind, so a recycled holder
            // carries no events or creation stamp over from its previous day.
            ScheduleEventAdapter eventAdapter = new ScheduleEventAdapter(getContext(), appSchedules);
            binding.events.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.events.setAdapter(eventAdapter);

            // Only the last position hides the divider line; every other row shows it.
            if (position == getItemCount() - 1) {
                binding.line.setVisibility(ViewVisibility.gone());
            } else {
                binding.line.setVisibility(ViewVisibility.visible());
            }


            // 点击日期跳转预定
            binding.dateText.setOnClickListener(view -> {
                ARouter.getInstance().build("/App/meeting_booking")
                        .withString("schedule_start_time", dateStr)
                        .navigation(getContext());
            });

            // 点击日程区域同样跳转预定
            binding.eventsLayout.setOnClickListener(view -> {
                ARouter.getInstance().build("/App/meeting_booking")
                        .withString("schedule_start_time", dateStr)
                        .navigation(getContext());
            });

            // Posting defers the check until after layout, so canScrollHorizontally(1) reflects
            // the measured cards. It is true only when content runs past the right edge, and then
            // 20 dp of padding leaves room for the more-indicator.
            binding.events.post(() -> {
                if (binding.events.canScrollHorizontally(1)) {
                    binding.events.setPadding(0, 0, ViewVisibility.dpToPx(20), 0);  // 给右侧留出空间
                    binding.rcMore.setVisibility(View.VISIBLE);
                } else {
                    binding.events.setPadding(0, 0, 0, 0);
                    binding.rcMore.setVisibility(View.GONE);  // 不显示滑动提示
                }
            });
        }

        public final Calendar parseDate(String dateStr) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date = sdf.parse(dateStr);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                return calendar;
            } catch (ParseException e) {
                // rethrow never returns; writing throw here only tells the compiler that the
                // method ends.
                throw rethrow(e);
            }
        }

        public final boolean isToday(String dateStr) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Today is formatted in the device's default time zone with the same pattern as the
            // keys.
            String todayStr = sdf.format(new Date());
            return todayStr.equals(dateStr);
        }

        // 将受检异常原样抛出，不做包装
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so callers need no throws
            // clause, and the erased cast lets the checked exception pass unwrapped.
            throw (T) thrown;
        }
    }
}
