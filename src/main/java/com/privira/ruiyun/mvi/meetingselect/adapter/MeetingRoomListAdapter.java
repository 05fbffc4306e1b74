/*
 * Binds each meeting room row. It shows a city header once per run of rows sharing a city, marks
 * that header when the city matches the filter text, and fills a timeline with past, flow-status-1
 * and flow-status-2 slots for the chosen day. It also builds a details line of capacity and
 * devices, tagged when approval is needed. onBindViewHolder reads the date, cityFilter and
 * slotsPerHour fields on every bind. It resets every visibility it touches, because holders are
 * recycled.
 */
package com.privira.ruiyun.mvi.meetingselect.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.InvalidTimesAndStatus;
import com.privira.ruiyun.api.MeetingRoomDetail;
import com.privira.ruiyun.databinding.ItemMeetingRoomListDetailBinding;

import kotlin.text.StringsKt;

import app.util.DateUtils;

import span.ColorTagSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

import visibility.ViewVisibility;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


/**
 * 会议室列表
 */
public final class MeetingRoomListAdapter<T extends MeetingRoomDetail> extends BaseQuickAdapter<T, MeetingRoomListAdapter.VH> {
    /**
     * Day whose timeline is shown; null or any day other than today leaves no slot disabled.
     */
    public Calendar date;
    /**
     * Text searched for a row's city prefix; null or empty hides the my-city marker on every
     * header.
     */
    public String cityFilter;
    /**
     * Timeline slots per hour, fixed at 2 by the constructor, so slot index is hour times
     * slotsPerHour plus the slot within that hour.
     */
    public int slotsPerHour;

    public MeetingRoomListAdapter(String cityFilter,Calendar date) {
        super();
        this.cityFilter = cityFilter;
        this.date = date;
        this.slotsPerHour = 2;
    }
    /**
     * Styles only the tag text with a ColorTagSpan built from three colors and 0.5f, then adds a
     * space and details; details "容量：10人；" gives "需审批 容量：10人；" with just the first three
     * characters tagged.
     */
    public final SpannableStringBuilder buildApprovalLabel(String details) {
        SpannableStringBuilder finalSpannable = new SpannableStringBuilder();
        String label1 = "需审批";
        ColorTagSpan approvalTag = new ColorTagSpan(
                Color.parseColor("#1B92FF"),
                Color.parseColor("#EDF7FF"),
                Color.parseColor("#CDE2F7"),
                0.5f
        );
        // 创建带有标签效果的文本
        SpannableStringBuilder spannable1 = new SpannableStringBuilder(label1);
        // Exclusive at both ends, so the text appended afterwards does not pick up the tag style.
        spannable1.setSpan(approvalTag, 0, label1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将各部分内容添加到finalSpannable中
        finalSpannable.append(spannable1);
        finalSpannable.append(" ");
        finalSpannable.append(details);
        return finalSpannable;
    }

    @Override
    public void onBindViewHolder(VH holder, int position, T item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both status layouts show only on the first row; the else branch is needed because a
        // recycled holder keeps the visibility from its previous row.
        if (position == 0) {
            holder.getBinding().approvalStatusLayout.setVisibility(View.VISIBLE);
            holder.getBinding().successStatusLayout.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding().approvalStatusLayout.setVisibility(View.GONE);
            holder.getBinding().successStatusLayout.setVisibility(View.GONE);
        }
        int latestEnd = -1;
        if (date != null) {
            // For today, latestEnd is the first slot starting at or after the current minute: at
            // 14:20 it is 14*2+1=29, the 14:30 slot; at 14:40 it is 14*2+2=30, the 15:00 slot.
            if (DateUtils.helper.isToday(date)) {
                // 当天：计算当前时间之后第一个时间段的序号
                latestEnd =   Calendar.getInstance().get(Calendar.MINUTE)<=30 ? Calendar.getInstance().get(Calendar.HOUR_OF_DAY)*slotsPerHour+slotsPerHour/2 :   Calendar.getInstance().get(Calendar.HOUR_OF_DAY)*slotsPerHour+slotsPerHour;
            }
        }
        // Slots 0 to latestEnd-1 are passed as disabled; when latestEnd stays -1 the list is
        // empty.
        List<Integer> listDisable = new ArrayList<>();
        if (latestEnd != -1) {
            for (int i = 0; i < latestEnd; i++) {
                listDisable.add(i);
            }
        }
        List<Integer> listHaveMeeting = null;
        List<Integer> listSuccess = null;
        // Gathers the slot indices of every entry with flow status 1, treating a null index list
        // as empty, and keeps those at or after latestEnd; with latestEnd -1 every index is kept.
        // The list stays null when the item or its status list is null.
        if(item!=null && item.getInvalidTimesAndStatus()!=null)
        {
            List<InvalidTimesAndStatus> flowStatus1List = new ArrayList<>();
            for (InvalidTimesAndStatus it : item.getInvalidTimesAndStatus()) {
                if (it.getFlowStatus() != null && it.getFlowStatus() == 1) {
                    flowStatus1List.add(it);
                }
            }
            List<Integer> flowNo1List = new ArrayList<>();
            for (InvalidTimesAndStatus item1 : flowStatus1List) {
                List<Integer> invalidTimes = item1.getInvalidTimes();
                if (invalidTimes == null) {
                    invalidTimes = CollectionsKt.emptyList();
                }
                flowNo1List.addAll(invalidTimes);
            }
            listHaveMeeting = new ArrayList<Integer>();
            for (Integer i : flowNo1List) {
                if (i >= latestEnd) {
                    listHaveMeeting.add(i);
                }
            }
        }
        // Same pass for flow status 2, giving listSuccess; an entry whose status is null or any
        // other value lands in neither list.
        if(item!=null && item.getInvalidTimesAndStatus()!=null)
        {
            List<InvalidTimesAndStatus> flowStatus2List = new ArrayList<>();
            for (InvalidTimesAndStatus it : item.getInvalidTimesAndStatus()) {
                if (it.getFlowStatus() != null && it.getFlowStatus() == 2) {
                    flowStatus2List.add(it);
                }
            }
            List<Integer> flowNo2List = new ArrayList<>();
            for (InvalidTimesAndStatus item1 : flowStatus2List) {
                List<Integer> invalidTimes = item1.getInvalidTimes();
                if (invalidTimes == null) {
                    invalidTimes = CollectionsKt.emptyList();
                }
                flowNo2List.addAll(invalidTimes);
            }
            listSuccess = new ArrayList<Integer>();
            for (Integer i : flowNo2List) {
                if (i >= latestEnd) {
                    listSuccess.add(i);
                }
            }
        }
        // The second list argument is passed as null.
        holder.getBinding().timeline.setTimeSetting(listDisable,null,listHaveMeeting,listSuccess);
        // The header is hidden when this row's city name equals the previous row's, two null names
        // counting as equal, so a header appears once per run of consecutive rows with the same
        // city.
        if (position - 1 >= 0 && Intrinsics.areEqual(getItem(position) != null ? ((MeetingRoomDetail) getItem(position)).getCityName() : null, getItem(position - 1) != null ? ((MeetingRoomDetail) getItem(position - 1)).getCityName() : null)) {
            holder.getBinding().cityTitleCl.setVisibility(View.GONE);
        } else {
            holder.getBinding().cityTitleCl.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(this.cityFilter)) {
                Boolean matchesFilter = null;
                if (item != null && item.getCityName() != null) {
                    // The prefix is the text before the first "市", so "上海市" gives "上海" and a name
                    // without "市" stays whole; the match is case-sensitive and succeeds when the
                    // filter contains the prefix.
                    List<String> list = StringsKt.split(item.getCityName(), new String[]{"市"}, false, 0);
                    String cityPrefix;

                    if (list != null) {
                        cityPrefix = list.get(0);
                        if (cityPrefix != null) {

                            String filter = this.cityFilter;
                            if (filter != null) {
                                matchesFilter = Boolean.valueOf(StringsKt.contains(filter, cityPrefix, false));
                            }
                        }
                    }
                }
                // A null result, meaning no item, no city name or no filter, counts as no match.
                if (Intrinsics.areEqual(matchesFilter, Boolean.TRUE)) {
                    holder.getBinding().myCityTitleTv.setVisibility(View.VISIBLE);
                } else {
                    holder.getBinding().myCityTitleTv.setVisibility(View.GONE);
                }
            } else {
                holder.getBinding().myCityTitleTv.setVisibility(View.GONE);
            }
            TextView cityTitleView = holder.getBinding().cityTitleTv;
            String cityTitle = null;
            if (item != null && item.getCityName() != null) {
                List<String> splitList  = StringsKt.split(item.getCityName(), new String[]{"市"}, false, 0);
                if (splitList != null) {
                    cityTitle  = splitList.get(0);
                }
            }
            // cityTitle is only null here when the item or its city name is null, so the fallback
            // leaves the text null.
            if (cityTitle == null) {
                cityTitle = item != null ? item.getCityName() : null;
            }
            cityTitleView.setText(cityTitle);
        }

        holder.getBinding().roomTitleTv.setText(item!=null ? item.getMeetingRoomName():null);
        String details = "";
        // Capacity is added only when positive; 10 gives "容量：10人；".
        if (item!=null&&item.getMeetingRoomNameCapacity() != null  && item!=null&&item.getMeetingRoomNameCapacity() > 0) {
            details = details + "容量：" + (item!=null?item.getMeetingRoomNameCapacity():null) + "人；";
        }

        List<String> deviceSystem;
        if (item==null) {
            deviceSystem = null;
        } else {
            deviceSystem = item.getDeviceSystem();
        }
        // Codes are translated, unknown or null ones dropped, and joined with "、";
        // ["tv","x","whiteboard"] gives "设备：电视机、白板；", and if no code is known the device part is
        // left out.
        if (!(deviceSystem == null || deviceSystem.isEmpty())) {
            List<String> names = new ArrayList<>();
            for (String deviceSub : deviceSystem) {
                String devicename = translateDevice(deviceSub != null ? deviceSub : "");
                if (devicename.length() != 0) {
                    names.add(devicename);
                }
            }
            if (!names.isEmpty()) {
                details = details + "设备：" + TextUtils.join("、", names) + "；";
            }
        }

        // 需要审批时，管理员说明附带审批提示，简介前加“需审批”标签
        if (item != null && item.getNeedApproval() != null && item.getNeedApproval() == 1) {
            // When approval is required the tip adds the approval sentence and the details get the
            // tag; in both branches a null or empty admin name hides the tip.
            String adminUserName = item.getAdminUserName();
            if (adminUserName == null || adminUserName.length() == 0) {
                holder.getBinding().adminTipLayout.setVisibility(ViewVisibility.hidden());
            } else {
                TextView adminTipTv = holder.getBinding().adminTipTv;
                String adminName = item.getAdminUserName();
                adminTipTv.setText("管理员" + (adminName != null ? adminName : "")
                        + "，可对会议室进行统一协调管理。预约需要管理员工审批通过后才能使用！");
                holder.getBinding().adminTipLayout.setVisibility(ViewVisibility.visible());
            }
            holder.getBinding().roomDetailTv.setText(buildApprovalLabel(details));
        } else {
            // Any needApproval other than 1, including null, takes this branch: shorter tip and
            // untagged details.
            String adminUserName = item != null ? item.getAdminUserName() : null;
            if (adminUserName == null || adminUserName.length() == 0) {
                holder.getBinding().adminTipLayout.setVisibility(ViewVisibility.hidden());
            } else {
                TextView adminTipTv = holder.getBinding().adminTipTv;
                String adminName = "";
                if (item != null && item.getAdminUserName() != null) {
                    adminName = item.getAdminUserName();
                }
                adminTipTv.setText("管理员" + adminName + "，可对会议室进行统一协调管理。");
                holder.getBinding().adminTipLayout.setVisibility(ViewVisibility.visible());
            }
            holder.getBinding().roomDetailTv.setText(details);
        }
    }
    /**
     * Only stores the day; rows already bound keep their timeline until they are bound again.
     */
    public final void setDate(Calendar date) {
        this.date = date;
    }

    /**
     * Maps a device code to its display name; any other code, including "", gives "", which the
     * caller drops. A null argument would throw in the switch, so the caller passes "" for null.
     */
    public final String translateDevice(String device) {
        switch (device) {
            case "projector":
                return "投影仪";
            case "video":
                return "视频";
            case "tv":
                return "电视机";
            case "whiteboard":
                return "白板";
            case "desks":
                return "会议桌椅";
            case "phone":
                return "电话";
            default:
                return "";
        }
    }
    /**
     * Throws on null, unlike the constructor, which accepts a null filter; like setDate it takes
     * effect on the next bind.
     */
    public final void setCityFilter(String cityName) {
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.cityFilter = cityName;
    }
    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Mask 2 makes VH inflate a new row binding from parent without attaching it, leaving
        // attachment to RecyclerView.
        return new VH(parent, (ItemMeetingRoomListDetailBinding)null, 2, (DefaultConstructorMarker)null);
    }

    /**
     * Holds one row's binding; its itemView is the binding's root view.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemMeetingRoomListDetailBinding binding;

        public VH(ViewGroup parent, ItemMeetingRoomListDetailBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final ItemMeetingRoomListDetailBinding getBinding() {
            return this.binding;
        }

        // (i & 2) != 0 时由 parent 创建布局绑定
        public VH(ViewGroup viewGroup, ItemMeetingRoomListDetailBinding itemMeetingRoomListDetailBinding, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (mask & 2) != 0 ? ItemMeetingRoomListDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemMeetingRoomListDetailBinding);
        }
    }
}
