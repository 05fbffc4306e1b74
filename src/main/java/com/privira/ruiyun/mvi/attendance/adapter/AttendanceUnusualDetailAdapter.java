/*
 * Shows a paged, checkable list of attendance exceptions. Each row carries a coloured type tag,
 * the date, clock time and shift rule, an optional reason, a nested attachment list and a handling
 * label. Only the first visibleCount items are shown, starting at 3 and growing by 10 with each
 * showMore. Check state lives on the items themselves. A tap on the check box, or anywhere on the
 * row, toggles it when canSelect is 1 and then reports the whole list's state through
 * CheckListener2.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemAttendanceUnusualDetailBinding;
import com.privira.ruiyun.mvi.attendance.model.AttendanceException;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.hyphenate.easeui.R;

import app.util.DatePatternUtils;

import java.util.Date;
import java.util.Iterator;
import java.util.List;


import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttendanceUnusualDetailAdapter extends BaseQuickAdapter<AttendanceException, AttendanceUnusualDetailAdapter.BindingViewHolder>  {

    /**
     * Notified after each user toggle; while it is null, a toggle only updates the item and its
     * icon.
     */
    public CheckListener2 checkListener;
    /**
     * Upper bound on the rows shown; getItemCount uses the smaller of this and the list size.
     */
    public int visibleCount = 3;

    /**
     * checkState takes the values returned by getCheckState.
     */
    public interface CheckListener2 {
        void onCheckedChanged(int checkState);
    }

    public AttendanceUnusualDetailAdapter() {
        super();
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public void onBindViewHolder(BindingViewHolder holder, final int position, AttendanceException attendanceException) {
        // A null item returns before any view is touched, leaving the recycled row's old contents.
        if (attendanceException == null) {
            return;
        }
        String attendanceItemId = attendanceException.getAttendanceItemId();
        if (attendanceItemId != null) {
            // Switches on the id's hash and then confirms with equals, so only the exact strings
            // "1" to "6" and "11" show a tag. Any other id, including one that only shares a hash,
            // and a null id hide the tag.
            int hashCode = attendanceItemId.hashCode();
            if (hashCode != 1568) {
                switch (hashCode) {
                    // Codes 1 to 4 (late, early leave, half-day and full-day absence) share one
                    // colour set; 5 and 6 (location and device exception) share another.
                    case 49:
                        if (attendanceItemId.equals("1")) {
                            holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                            holder.getBinding().tvStatusType.setText("迟到");
                            holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#FFCE90"));
                            holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#FFF7ED"));
                            holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#FFCE90"));
                        } else {
                            holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        }
                        break;
                    case 50:
                        if (attendanceItemId.equals("2")) {
                            holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                            holder.getBinding().tvStatusType.setText("早退");
                            holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#FFCE90"));
                            holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#FFF7ED"));
                            holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#FFCE90"));
                        } else {
                            holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        }
                        break;
                    case 51:
                        if (attendanceItemId.equals("3")) {
                            holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                            holder.getBinding().tvStatusType.setText("旷工半天");
                            holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#FFCE90"));
                            holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#FFF7ED"));
                            holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#FFCE90"));
                        } else {
                            holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        }
                        break;
                    case 52:
                        if (attendanceItemId.equals("4")) {
                            holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                            holder.getBinding().tvStatusType.setText("旷工全天");
                            holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#FFCE90"));
                            holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#FFF7ED"));
                            holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#FFCE90"));
                        } else {
                            holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        }
                        break;
                    case 53:
                        if (attendanceItemId.equals("5")) {
                            holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                            holder.getBinding().tvStatusType.setText("地点异常");
                            holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#1B92FF"));
                            holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#EDF7FF"));
                            holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#1B92FF"));
                        } else {
                            holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        }
                        break;
                    case 54:
                        if (attendanceItemId.equals("6")) {
                            holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                            holder.getBinding().tvStatusType.setText("设备异常");
                            holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#1B92FF"));
                            holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#EDF7FF"));
                            holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#1B92FF"));
                        } else {
                            holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        holder.getBinding().tvStatusType.setVisibility(View.GONE);
                        break;
                }
            } else if (attendanceItemId.equals("11")) {
                holder.getBinding().tvStatusType.setVisibility(View.VISIBLE);
                holder.getBinding().tvStatusType.setText("外出缺卡");
                holder.getBinding().tvStatusType.setTextColor(Color.parseColor("#FFCE90"));
                holder.getBinding().tvStatusType.setBackgroundColor(Color.parseColor("#FFF7ED"));
                holder.getBinding().tvStatusType.setBorderColor(Color.parseColor("#FFCE90"));
            } else {
                holder.getBinding().tvStatusType.setVisibility(View.GONE);
            }
        } else {
            holder.getBinding().tvStatusType.setVisibility(View.GONE);
        }
        // 设置checkbox
        holder.getBinding().ivCheckStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AttendanceUnusualDetailAdapter.onCheckBoxClick(AttendanceUnusualDetailAdapter.this, position, holder, view);
            }
        });
        // Only canSelect equal to 1 is selectable: such rows show the selected or unchecked icon
        // from the item's checked flag. Every other value, null included, shows the disabled icon.
        Integer canSelect = getItems().get(position).getCanSelect();
        if (canSelect != null && canSelect.intValue() == 1) {
            if (getItems().get(position).isChecked()) {
                holder.getBinding().ivCheckStatus.setBackgroundResource(R.drawable.check_box_selected);
            } else {
                holder.getBinding().ivCheckStatus.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.app_icon_unchecked);
            }
        } else {
            holder.getBinding().ivCheckStatus.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.app_icon_check_box_disable);
        }
        // The date string is read with pattern yyyy.MM.dd and rewritten with CHINESE_DATE_PATTERN.
        Date date = DatePatternUtils.tryParseDate(attendanceException.getAttendanceDate(), "yyyy.MM.dd");
        holder.getBinding().tvTitleTime.setText(DatePatternUtils.formatDate(date, DatePatternUtils.CHINESE_DATE_PATTERN));
        holder.getBinding().tvDetailTimeRange.setText(attendanceException.getClockTime());
        holder.getBinding().tvDetailTimeRule.setText(attendanceException.getClassesDuration());
        View viewTvDetailReason = holder.getBinding().tvDetailReason;
        CharSequence confirmReason = attendanceException.getConfirmReason();
        // The reason text and its icon appear only for a non-empty confirmReason; the text below
        // is set even when hidden.
        viewTvDetailReason.setVisibility(confirmReason != null && confirmReason.length() != 0 ? View.VISIBLE : View.GONE);
        View viewIvDetailReason = holder.getBinding().ivDetailReason;
        CharSequence confirmReason2 = attendanceException.getConfirmReason();
        viewIvDetailReason.setVisibility(confirmReason2 != null && confirmReason2.length() != 0 ? View.VISIBLE : View.GONE);
        // A null reason would be joined as "null", but that case is hidden by the visibility
        // checks above.
        holder.getBinding().tvDetailReason.setText("无异常原因 \n" + attendanceException.getConfirmReason());
        View viewDividerFile = holder.getBinding().dividerFile;
        List<Attachment> attachmentList = attendanceException.getAttachmentList();
        // x ^ true negates x, so the divider and file list show only when the attachment list has
        // at least one entry.
        viewDividerFile.setVisibility((attachmentList == null || attachmentList.isEmpty()) ^ true ? View.VISIBLE : View.GONE);
        View recyclerViewFile = holder.getBinding().recyclerViewFile;
        List<Attachment> attachmentList2 = attendanceException.getAttachmentList();
        recyclerViewFile.setVisibility((attachmentList2 == null || attachmentList2.isEmpty()) ^ true ? View.VISIBLE : View.GONE);
        RecyclerView recyclerView = holder.getBinding().recyclerViewFile;
        // A new AttendanceFileAdapter is built on every bind, so the nested list never keeps files
        // from the item the row showed before. A null list is submitted as empty.
        AttendanceFileAdapter attendanceFileAdapter = new AttendanceFileAdapter();
        List<Attachment> attachmentList3 = attendanceException.getAttachmentList();
        if (attachmentList3 == null) {
            attachmentList3 = CollectionsKt.emptyList();
        }
        attendanceFileAdapter.submitList(attachmentList3);
        recyclerView.setAdapter(attendanceFileAdapter);
        // handleFlag "1", "2" and "3" each show exactly one of the three handling labels; any
        // other value, or null, hides all three.
        String handleFlag = attendanceException.getHandleFlag();
        if (handleFlag != null) {
            switch (handleFlag) {
                case "1":
                    holder.getBinding().tvIsUnusual.setVisibility(View.VISIBLE);
                    holder.getBinding().tvNotUnusual.setVisibility(View.GONE);
                    holder.getBinding().tvNotUnusualDeal.setVisibility(View.GONE);
                    break;
                case "2":
                    holder.getBinding().tvIsUnusual.setVisibility(View.GONE);
                    holder.getBinding().tvNotUnusual.setVisibility(View.VISIBLE);
                    holder.getBinding().tvNotUnusualDeal.setVisibility(View.GONE);
                    break;
                case "3":
                    holder.getBinding().tvIsUnusual.setVisibility(View.GONE);
                    holder.getBinding().tvNotUnusual.setVisibility(View.GONE);
                    holder.getBinding().tvNotUnusualDeal.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.getBinding().tvIsUnusual.setVisibility(View.GONE);
                    holder.getBinding().tvNotUnusual.setVisibility(View.GONE);
                    holder.getBinding().tvNotUnusualDeal.setVisibility(View.GONE);
                    break;
            }
        } else {
            holder.getBinding().tvIsUnusual.setVisibility(View.GONE);
            holder.getBinding().tvNotUnusual.setVisibility(View.GONE);
            holder.getBinding().tvNotUnusualDeal.setVisibility(View.GONE);
        }
        // Tapping anywhere on the row replays a click on the check box, so row and check box
        // toggle through the same path.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AttendanceUnusualDetailAdapter.performRowClick(holder, view);
            }
        });
    }

    public final static class BindingViewHolder extends RecyclerView.ViewHolder {
        public final ItemAttendanceUnusualDetailBinding binding;

        public BindingViewHolder(ViewGroup parent, ItemAttendanceUnusualDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BindingViewHolder(ViewGroup viewGroup, ItemAttendanceUnusualDetailBinding itemAttendanceUnusualDetailBinding, int mask, DefaultConstructorMarker marker) {
            this(viewGroup, (mask & 2) != 0 ? ItemAttendanceUnusualDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemAttendanceUnusualDetailBinding);
        }

        public final ItemAttendanceUnusualDetailBinding getBinding() {
            return this.binding;
        }
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public BindingViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes each holder inflate its own row binding.
        return new BindingViewHolder(parent, null, 2, null);
    }

    @Override // com.chad.library.adapter4.BaseQuickAdapter
    public int getItemCount(List<? extends AttendanceException> items) {
        return this.visibleCount < items.size() ? this.visibleCount : items.size();
    }

    /**
     * Returns to the first 3 rows; notifyDataSetChanged rebinds every shown row.
     */
    public final void resetVisibleCount() {
        this.visibleCount = 3;
        notifyDataSetChanged();
    }

    /**
     * Adds 10 rows and returns true once the cap reaches the list size. With 25 items, successive
     * calls give 13 (false), 23 (false), then 33 (true).
     */
    public final boolean showMore() {
        this.visibleCount += 10;
        notifyDataSetChanged();
        return this.visibleCount >= getItems().size();
    }

    /**
     * Sets the flag on every item, hidden rows and rows whose canSelect is not 1 included, then
     * rebinds. checkListener is not called here.
     */
    public final void setAllChecked(boolean checked) {
        Iterator<AttendanceException> it = getItems().iterator();
        while (it.hasNext()) {
            it.next().setChecked(checked);
        }
        notifyDataSetChanged();
    }


    public final void setCheckListener(CheckListener2 listener) {
        this.checkListener = listener;
    }

    // 0: none checked, 1: some checked, 2: all checked
    public final int getCheckState() {
        // Counts over all items, not just the shown ones: with 5 items and 2 checked it returns 1,
        // and an empty list returns 0.
        int checkedCount = 0;
        for (AttendanceException attendanceException : getItems()) {
            if (attendanceException.isChecked()) {
                checkedCount++;
            }
        }
        return checkedCount == 0 ? 0 : checkedCount < getItems().size() ? 1 : 2;
    }

    /**
     * Toggles the item at position only when it is selectable. It updates the icon on the holder
     * directly, without a rebind, then reports the new list-wide state. A non-selectable item is
     * left unchanged and just shows the disabled icon again.
     */
    public static final void onCheckBoxClick(AttendanceUnusualDetailAdapter this$0, int position, BindingViewHolder holder, final View view) {
        Integer canSelect = this$0.getItems().get(position).getCanSelect();
        if (canSelect != null && canSelect.intValue() == 1) {
            this$0.getItems().get(position).setChecked(!this$0.getItems().get(position).isChecked());
            if (this$0.getItems().get(position).isChecked()) {
                holder.getBinding().ivCheckStatus.setBackgroundResource(R.drawable.check_box_selected);
            } else {
                holder.getBinding().ivCheckStatus.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.app_icon_unchecked);
            }
            CheckListener2 checkListener = this$0.checkListener;
            if (checkListener != null) {
                checkListener.onCheckedChanged(this$0.getCheckState());
            }
        } else {
            holder.getBinding().ivCheckStatus.setBackgroundResource(com.wuhanyixing.ruiyun.R.drawable.app_icon_check_box_disable);
        }
    }

    /**
     * performClick runs the check box listener set in onBindViewHolder for this holder.
     */
    public static final void performRowClick(BindingViewHolder holder, final View view) {
        holder.getBinding().ivCheckStatus.performClick();
    }
}
