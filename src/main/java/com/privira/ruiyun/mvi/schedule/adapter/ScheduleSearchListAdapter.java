/*
 * Binds a searched list of schedule items to four card layouts in a RecyclerView and colours the
 * search keyword in each title. getItemViewType maps each item to a type number, and the
 * constructor registers one listener per number; its onCreate inflates a holder and its onBind
 * fills it. Each card bind compares the item's end time with currentDate, fixed when the adapter
 * is built, to choose active or greyed styling. It also compares the item's formatted start day
 * with the previous item's to decide whether to show a date header. The keyword set through
 * setKeyword is read on each bind, so rows must be rebound for a new keyword to show.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.databinding.ItemScheduleMeetingOfflineDailyBinding;
import com.privira.ruiyun.databinding.ItemScheduleMeetingOfflineEnterpriseBinding;
import com.privira.ruiyun.databinding.ItemScheduleMeetingScheduleRecordBinding;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;
import com.wuhanyixing.ruiyun.R;

import app.schedule.ScheduleItemKt;
import visibility.ViewVisibility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScheduleSearchListAdapter
        extends BaseMultiItemAdapter<ScheduleItem> {

    /**
     * Search text coloured in titles; it starts empty and is replaced by setKeyword.
     */
    public String keyword = "";
    /**
     * Captured once when the adapter is created and never updated, so an item counts as finished
     * only if its end time is at or before that moment, even if the list stays open past its end.
     */
    public final Date currentDate = new Date();

    /**
     * Registers four listeners keyed by the numbers getItemViewType returns; changing one side
     * without the other would route items to the wrong layout.
     */
    public ScheduleSearchListAdapter() {
        super();
        // The 0 here is the value getItemViewType returns for items with scheduleType 1.
        addItemType(0, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ScheduleItem, MeetingScheduleRecordHolder>() {

          @Override

          public void onBind(@NotNull MeetingScheduleRecordHolder holder,
                  int position
                  , @Nullable ScheduleItem data) {
            // The listener signature allows a null item; nothing is bound then, so the holder
            // keeps whatever a previous bind left in it.
            if (data == null) return;
            // A missing or malformed end time becomes the bind-time now, which is normally later
            // than currentDate, so such an item is styled as upcoming.
            Date parseDate=parseDate(data.getEndTime());
            // The date header is shown only when the start day differs from the previous item's.
            if (position > 0) {
              // The neighbour may be of any item type, the footer included; only its start time is
              // read, and two null start times compare equal, which hides this header.
              String data1 = ((ScheduleItem) getItems().get(position - 1)).getStartTime();
              String startTime = data.getStartTime();
              if (TextUtils.equals(data1!=null?formatDateWithWeekday(data1):null,startTime!=null?formatDateWithWeekday(startTime):null)){
                holder.getBinding().tvDate.setVisibility(ViewVisibility.hidden());
              }else{
                holder.getBinding().tvDate.setVisibility(ViewVisibility.visible());
                holder.getBinding().tvDate.setText(startTime!=null?formatDateWithWeekday(startTime):null);
              }
            } else {
              // The first row always shows its header.
              holder.getBinding().tvDate.setVisibility(ViewVisibility.visible());
              String startTime = data.getStartTime();
              holder.getBinding().tvDate.setText(startTime!=null?formatDateWithWeekday(startTime):null);
            }
            // highlightKeyword returns an empty span for a null or empty name, so the title is
            // cleared rather than left over from a recycled row.
            holder.getBinding().tvTitle.setText(highlightKeyword(getKeyword(), data.getScheduleName()));
            holder.getBinding().tvTime.setText(String.valueOf(data.getDateFormatToStr()));
            holder.getBinding().tvAddress.setText(data.getAddress());
            // Both branches set the same tag, time and address properties, so a recycled holder
            // never keeps the other branch's icons or colours.
            if (parseDate.after(getCurrentDate())) {
              holder.getBinding().tvTime
                      .setCompoundDrawablesRelativeWithIntrinsicBounds(
                              R.drawable.app_icon_meeting_time_range, 0, 0, 0);
              holder.getBinding().tvAddress
                      .setCompoundDrawablesRelativeWithIntrinsicBounds(
                              R.drawable.app_icon_meeting_address, 0, 0, 0);
              // For upcoming items hasNonZeroSource picks the tag text, icon, colour and
              // background; the past branch uses it only for the text.
              if (ScheduleItemKt.hasNonZeroSource(data)) {
                holder.getBinding().tvTag
                        .setText("outlook同步日程");
                holder.getBinding().tvTag.setTextColor(Color.parseColor("#8080FF"));
                holder.getBinding().tvTag
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(holder.getBinding().tvTag.getContext(),
                                        R.drawable.app_icon_schedule_record),
                                null, null, null);
                holder.getBinding().tvTagBg.setBackgroundResource(R.drawable.
                        app_icon_schedule_record_bg);
              } else {
                holder.getBinding().tvTag
                        .setText("日程");
                holder.getBinding().tvTag.setTextColor(Color.parseColor("#FF1B92FF"));
                holder.getBinding().tvTag
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(
                                ContextCompat.getDrawable(holder.getBinding().tvTag.getContext(),
                                        R.drawable.app_icon_schedule_record_blue),
                                null, null, null);
                holder.getBinding().tvTagBg.setBackgroundResource(R.drawable.app_icon_meeting_daily_bg);
              }
            } else {
              // Past items share one grey background, text colour and icon set whatever their
              // source.
              holder.getBinding().tvTagBg.setBackgroundResource(R.drawable.shape_f5f6fa_8_top);
              holder.getBinding().tvTag.setTextColor(Color.parseColor("#989EB4"));
              holder.getBinding().tvTag.setText(ScheduleItemKt.hasNonZeroSource(data) ? "outlook同步日程" : "日程");
              holder.getBinding().tvTag
                      .setCompoundDrawablesRelativeWithIntrinsicBounds(
                              R.drawable.app_icon_schedule_record_old,
                              0, 0, 0);
              holder.getBinding().tvTime
                      .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.app_icon_meeting_time_range_old, 0, 0, 0);
              holder.getBinding().tvAddress
                      .setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.app_icon_meeting_address_old, 0, 0, 0);
            }
            // hiddenView is hidden on every bind, for all three card types.
            holder.getBinding().hiddenView.setVisibility(ViewVisibility.hidden());
          }


          @Override
          public MeetingScheduleRecordHolder onCreate(Context context, ViewGroup parent,
                          int viewType) {
            // Passing mask 2 makes the holder inflate its own binding, so the null binding
            // argument is never used.
            return new MeetingScheduleRecordHolder(
                    parent, (ItemScheduleMeetingScheduleRecordBinding)null, 2, null);
          }
        });
      // The 1 here is the value getItemViewType returns for daily meetings, and also its result for every item
      // it does not classify otherwise.
      addItemType(1, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ScheduleItem, MeetingOfflineDailyHolder>() {
        @Override
        public void onBind(@NotNull MeetingOfflineDailyHolder holder,
                int position
                , @Nullable ScheduleItem data) {
          if (data == null) return;
          // Same end-time rule as the schedule record card: an unparsable value falls back to now
          // and is styled as upcoming.
          Date parseDate = ScheduleSearchListAdapter.this.parseDate(data.getEndTime());
          // Upcoming daily meetings get the blue type colour and the daily icons; otherwise the
          // grey colour and the icons with the _old suffix are used.
          if (parseDate.after(getCurrentDate())) {
            holder.getBinding().topBg.setBackgroundResource(R.drawable.
                    app_icon_meeting_daily_bg);
            holder.getBinding().tvMeetingType.setTextColor(Color.parseColor("#1b92ff"));
            holder.getBinding().tvMeetingType
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_daily, 0, 0, 0);
            holder.getBinding().tvTime
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_time_range, 0, 0, 0);
            holder.getBinding().tvAddress
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_address, 0, 0, 0);
          } else {
            holder.getBinding().topBg.setBackgroundResource(R.drawable.shape_f5f6fa_8_top);
            holder.getBinding().tvMeetingType
                    .setTextColor(Color.parseColor("#989EB4"));
            holder.getBinding().tvMeetingType
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_daily_old,
                            0, 0, 0);
            holder.getBinding().tvTime
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_time_range_old,
                            0, 0, 0);
            holder.getBinding().tvAddress
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_address_old,
                            0, 0, 0);
          }
          // Same header rule as the schedule record card: both start times are formatted before
          // TextUtils.equals, so a null on one side counts as a different day, while nulls on both
          // sides hide the header.
          if (position > 0) {
            String data1 = ((ScheduleItem) getItems().get(position - 1)).getStartTime();
            data1=data1!=null?formatDateWithWeekday(data1):null;
            String data2 = data.getStartTime();
            data2=data2!=null?formatDateWithWeekday(data2):null;
            if (TextUtils.equals(data1, data2)) {
              holder.getBinding().tvDate.setVisibility(ViewVisibility.hidden());
            } else {
              holder.getBinding().tvDate.setVisibility(ViewVisibility.visible());
              String startTime = data.getStartTime();
              holder.getBinding().tvDate.setText(startTime!=null?formatDateWithWeekday(startTime):null);
            }
          } else {
            holder.getBinding().tvDate.setVisibility(ViewVisibility.visible());
            String startTime = data.getStartTime();
            holder.getBinding().tvDate.setText(startTime!=null?formatDateWithWeekday(startTime):null);
          }
          holder.getBinding().tvTitle.setText(highlightKeyword(getKeyword(), data.getScheduleName()));
          holder.getBinding().tvTime.setText(String.valueOf(data.getDateFormatToStr()));
          holder.getBinding().tvAddress.setText(data.getAddress());
          // Address visibility is reset on every bind, so a recycled holder that had hidden its
          // address shows it again for an item that has one; TextUtils.isEmpty treats null and
          // empty alike.
          if (TextUtils.isEmpty(data.getAddress())) {
            holder.getBinding().tvAddress.setVisibility(View.GONE);
          } else {
            holder.getBinding().tvAddress.setVisibility(View.VISIBLE);
          }
          // The repeat type is read but not shown.
          Integer repeatType = data.getRepeatType();
          if (repeatType != null) {
            repeatType.intValue();
          }
          holder.getBinding().hiddenView.setVisibility(ViewVisibility.hidden());
            // The type label follows meetingType: 0, 1 and 2 each have their own text, and null or
            // any other value gets the same text as 1.
            Integer meetingType = data.getMeetingType();
            if (meetingType != null && meetingType == 1) {
              holder.getBinding().tvMeetingType.setText("日常会议 · 线上会议");
            } else if (meetingType != null && meetingType == 0) {
              holder.getBinding().tvMeetingType.setText("日常会议 · 线下会议");
            } else if (meetingType != null && meetingType == 2) {
              holder.getBinding().tvMeetingType.setText("日常会议 · 线上会议与线下会议");
            } else {
              holder.getBinding().tvMeetingType.setText("日常会议 · 线上会议");
            }
        }


        @Override
        public MeetingOfflineDailyHolder onCreate(Context context, ViewGroup parent,
                        int viewType) {
          return new MeetingOfflineDailyHolder(parent, (ItemScheduleMeetingOfflineDailyBinding)null, 2, null);
        }
      });
      // The 2 here is the value getItemViewType returns when meetingForm is 0 and meetingType is 0, 1 or 2.
      addItemType(2, new BaseMultiItemAdapter.OnMultiItemAdapterListener<ScheduleItem, MeetingOfflineDEnterpriseHolder>() {
        @Override
        public void onBind(@NotNull MeetingOfflineDEnterpriseHolder holder,
                int position, @Nullable ScheduleItem data) {
          if (data == null) {
            return;
          }
          // Enterprise cards follow the daily card's rules, differing in the enterprise icons and
          // the label prefix.
          Date parseDate= ScheduleSearchListAdapter.this.parseDate(data.getEndTime());
          if (parseDate.after(getCurrentDate())) {
            holder.getBinding().topBg.setBackgroundResource(R.drawable.
                    app_icon_meeting_daily_bg);
            holder.getBinding().tvMeetingType.setTextColor(Color.parseColor("#1b92ff"));
            holder.getBinding().tvMeetingType
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_enterprise_meeting, 0, 0, 0);
            holder.getBinding().tvTime
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_time_range, 0, 0, 0);
            holder.getBinding().tvAddress
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_address, 0, 0, 0);
          } else {
            holder.getBinding().topBg.setBackgroundResource(R.drawable.shape_f5f6fa_8_top);
            holder.getBinding().tvMeetingType
                    .setTextColor(Color.parseColor("#989EB4"));
            holder.getBinding().tvMeetingType
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_enterprise_meeting_old,
                            0, 0, 0);
            holder.getBinding().tvTime
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_time_range_old,
                            0, 0, 0);
            holder.getBinding().tvAddress
                    .setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.app_icon_meeting_address_old,
                            0, 0, 0);
          }
          if (position > 0) {
            String data1 = ((ScheduleItem) getItems().get(position - 1)).getStartTime();
            data1=data1!=null?formatDateWithWeekday(data1):null;
            String data2 = data.getStartTime();
            data2=data2!=null?formatDateWithWeekday(data2):null;
            if (TextUtils.equals(data1, data2)){
              holder.getBinding().tvDate.setVisibility(ViewVisibility.hidden());
            }else{
              holder.getBinding().tvDate.setVisibility(ViewVisibility.visible());
              String startTime = data.getStartTime();
              startTime=startTime!=null?formatDateWithWeekday(startTime):null;
              holder.getBinding().tvDate.setText(startTime);
            }
          } else {
            holder.getBinding().tvDate.setVisibility(ViewVisibility.visible());
            String startTime = data.getStartTime();
            holder.getBinding().tvDate.setText(startTime!=null?formatDateWithWeekday(startTime):null);
          }
          holder.getBinding().tvTitle.setText(highlightKeyword(getKeyword(), data.getScheduleName()));
          holder.getBinding().tvTime.setText(String.valueOf(data.getDateFormatToStr()));
          holder.getBinding().tvAddress.setText(data.getAddress());
          holder.getBinding().hiddenView.setVisibility(ViewVisibility.hidden());
            // Same meetingType mapping as the daily card, with null or unknown values falling back
            // to the text for 1.
            Integer meetingType = data.getMeetingType();
            if (meetingType != null && meetingType == 1) {
              holder.getBinding().tvMeetingType.setText("企业会议 · 线上会议");
            } else if (meetingType != null && meetingType == 0) {
              holder.getBinding().tvMeetingType.setText("企业会议 · 线下会议");
            } else if (meetingType != null && meetingType == 2) {
              holder.getBinding().tvMeetingType.setText("企业会议 · 线上会议与线下会议");
            } else {
              holder.getBinding().tvMeetingType.setText("企业会议 · 线上会议");
            }
            if (TextUtils.isEmpty(data.getAddress())) {
              holder.getBinding().tvAddress.setVisibility(View.GONE);
            } else {
              holder.getBinding().tvAddress.setVisibility(View.VISIBLE);
            }
        }


        @Override
        public MeetingOfflineDEnterpriseHolder onCreate(Context context, ViewGroup parent,
                        int viewType) {
          // As with the other holders, mask 2 means the binding is inflated from the parent.
          return new MeetingOfflineDEnterpriseHolder(
                  parent, (ItemScheduleMeetingOfflineEnterpriseBinding)null, 2, null);
        }
      });
      // The 3 here is the value getItemViewType returns for scheduleType -1.
      addItemType(3, new BookFooterBinder());
  }

    // Falls back to the current time when the string cannot be parsed.
    public final Date parseDate(String dateStr) {
      // A new formatter per call, parsing in the default time zone; a string lacking the seconds
      // field fails to parse, while text after the seconds is ignored.
      SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date sdate;
      try {
        sdate=  sdf.parse(dateStr);
      } catch (Exception e) {
        // Catches every exception, including the NullPointerException from a null input, so a null
        // end time also yields now.
        sdate=new Date();
      }
      return sdate;
    }

  /**
   * Colours every case-insensitive occurrence of key in content; Pattern.quote makes regex
   * characters in the key match literally, so a key like "a.b" matches only that exact text.
   */
  public final SpannableString highlightKeyword(String key, String content) {
    // Null or empty content yields an empty span without compiling a pattern.
    if (content == null || TextUtils.isEmpty(content)) {
      return SpannableString.valueOf("");
    }
    SpannableString spannableString = new SpannableString(content);
    Pattern pattern = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(spannableString);
    // find resumes after each match, so overlapping occurrences are not coloured twice: for key
    // "aa" in "aaa" only indices 0 to 2 (end exclusive) get a span.
    while (matcher.find()) {
      int start = matcher.start();
      int end = matcher.end();
      spannableString.setSpan(
              new ForegroundColorSpan(Color.parseColor("#1B92FF")),
              start,
              end,
              Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
      );
    }
    return spannableString;
  }

  /**
   * Turns a timestamp string into a month, day and weekday label used both as header text and as
   * the key for comparing neighbouring items; on parse failure the raw input comes back, so
   * headers then compare the unformatted strings.
   */
  public final String formatDateWithWeekday(String str){
    try {
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date date = inputFormat.parse(str);
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      // Calendar.MONTH is zero-based, so January's 0 becomes 1; neither month nor day is
      // zero-padded.
      int month =calendar.get(Calendar.MONTH) + 1;
      int day = calendar.get(Calendar.DAY_OF_MONTH);
      // DAY_OF_WEEK always yields one of the seven constants, so the empty default for weekDayStr
      // is never returned after a successful parse.
      int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
      String weekDayStr = "";
      switch (dayOfWeek) {
        case Calendar.MONDAY: weekDayStr = "周一"; break;
        case Calendar.TUESDAY: weekDayStr = "周二"; break;
        case Calendar.WEDNESDAY: weekDayStr = "周三"; break;
        case Calendar.THURSDAY: weekDayStr = "周四"; break;
        case Calendar.FRIDAY: weekDayStr = "周五"; break;
        case Calendar.SATURDAY: weekDayStr = "周六"; break;
        case Calendar.SUNDAY: weekDayStr = "周日"; break;
      }
      // The label holds no year and no time of day.
      return month + "月" + day + "日 " + weekDayStr;
    } catch (Exception e) {
      e.printStackTrace();
      // printStackTrace only logs; callers get the input unchanged instead of an exception.
      return str;
    }
  }

  // 0: schedule record, 1: daily meeting, 2: enterprise meeting, 3: footer.
  @Override
  protected int getItemViewType(int position, List<? extends ScheduleItem> list) {
    // scheduleType is tested first, so it overrides meetingForm: an item with scheduleType 1 and
    // meetingForm 0 still gets type 0.
    if (((ScheduleItem) list.get(position)).getScheduleType()!=null&&((ScheduleItem) list.get(position)).getScheduleType()==1)  {
      return 0;
    } else if (((ScheduleItem) list.get(position)).getScheduleType()!=null&&((ScheduleItem) list.get(position)).getScheduleType()==-1)  {
      return 3;
    } else if (((ScheduleItem) list.get(position)).getMeetingForm()!=null&&((ScheduleItem) list.get(position)).getMeetingForm()==0) {
      // With meetingForm 0, meetingType 0, 1 and 2 all map to the enterprise card; null or any
      // other meetingType falls to the daily card, for example meetingForm 0 with meetingType 5
      // returns 1.
      if (((ScheduleItem) list.get(position)).getMeetingType()!=null&&((ScheduleItem) list.get(position)).getMeetingType()==0) {
        return 2;
      }else if (((ScheduleItem) list.get(position)).getMeetingType()!=null&&((ScheduleItem) list.get(position)).getMeetingType()==1) {
        return 2;
      }else if (((ScheduleItem) list.get(position)).getMeetingType()!=null&&((ScheduleItem) list.get(position)).getMeetingType()==2) {
        return 2;
      }else {
        return 1;
      }
    }else if (((ScheduleItem) list.get(position)).getMeetingForm()!=null&&((ScheduleItem) list.get(position)).getMeetingForm()==1) {
      // Under meetingForm 1 each branch returns 1, so every meetingType yields the daily card.
      if (((ScheduleItem) list.get(position)).getMeetingType()!=null&&((ScheduleItem) list.get(position)).getMeetingType()==0) {
        return 1;
      }else if (((ScheduleItem) list.get(position)).getMeetingType()!=null&&((ScheduleItem) list.get(position)).getMeetingType()==1) {
        return 1;
      }else {
        return 1;
      }
    }else {
      // Any other combination, all-null fields included, also yields the daily card, so every item
      // maps to a registered type.
      return 1;
    }
  }

  /**
   * Holder for type 0 cards; it keeps the binding so onBind reaches child views without lookups.
   */
  public static final class MeetingScheduleRecordHolder
          extends RecyclerView.ViewHolder{
    public final  ItemScheduleMeetingScheduleRecordBinding binding;
    public MeetingScheduleRecordHolder(ViewGroup parent,
                                       ItemScheduleMeetingScheduleRecordBinding binding) {
      // The ViewHolder's item view is the binding's root, so the binding must be non-null here.
      super(binding.getRoot());
      this.binding = binding;
    }
        // Inflates a new binding when bit 2 of the mask is set.
        public MeetingScheduleRecordHolder(ViewGroup parent,
            ItemScheduleMeetingScheduleRecordBinding binding,
                int mask, DefaultConstructorMarker marker) {
      // Inflates with attachToParent false, since RecyclerView attaches item views itself; the
      // marker argument is not read.
      this(parent, (
                        (mask & 2) != 0) ? ItemScheduleMeetingScheduleRecordBinding.inflate(LayoutInflater.from(parent.getContext()),
                                 parent,
                    false) : binding);
    }

    @NotNull
    public final ItemScheduleMeetingScheduleRecordBinding getBinding() {
      return this.binding;
    }

  }

  /**
   * Holder for type 1 daily cards, built the same way as the schedule record holder.
   */
  public static final class MeetingOfflineDailyHolder
          extends RecyclerView.ViewHolder{
    @NotNull
    public final ItemScheduleMeetingOfflineDailyBinding binding;
    public MeetingOfflineDailyHolder(ViewGroup parent,
                  ItemScheduleMeetingOfflineDailyBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
    // Inflates a new binding when bit 2 of the mask is set.
    public MeetingOfflineDailyHolder(ViewGroup parent,
                    ItemScheduleMeetingOfflineDailyBinding binding, int mask,
                    DefaultConstructorMarker marker) {
      this(parent, ((mask & 2) != 0) ? ItemScheduleMeetingOfflineDailyBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false) : binding);
    }

    @NotNull
    public final ItemScheduleMeetingOfflineDailyBinding getBinding() {
      return this.binding;
    }
  }

  /**
   * Holder for type 2 enterprise cards, built the same way as the other two holders.
   */
  public static final class MeetingOfflineDEnterpriseHolder
          extends RecyclerView.ViewHolder{
  public final ItemScheduleMeetingOfflineEnterpriseBinding binding;
  public MeetingOfflineDEnterpriseHolder(ViewGroup parent,
  ItemScheduleMeetingOfflineEnterpriseBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
  // Inflates a new binding when bit 2 of the mask is set.
  public MeetingOfflineDEnterpriseHolder(ViewGroup parent,
  ItemScheduleMeetingOfflineEnterpriseBinding binding,
          int mask, DefaultConstructorMarker marker) {
    this(parent, ((mask & 2) != 0) ? ItemScheduleMeetingOfflineEnterpriseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
  }

  @NotNull
  public final ItemScheduleMeetingOfflineEnterpriseBinding getBinding() {
    return this.binding;
  }

  }

  @NotNull
  public final String getKeyword() {
    return this.keyword;
  }

  /**
   * Returns the construction-time instant that every onBind compares end times against.
   */
  public final Date getCurrentDate() {
    return this.currentDate;
  }

  /**
   * Takes effect on the next bind only; rows already on screen keep their old colouring until the
   * adapter rebinds them.
   */
  public final void setKeyword(@NotNull String keyword) {
    this.keyword = keyword;
  }
}
