/*
 * Lists meeting room packages with their booking counts, lets the user pick one package, and lists
 * under each package the meetings booked in it. selectedRoomPackage holds the single choice and is
 * compared by value with each item's package. A tap on a usable row's check button sets it and
 * refreshes the whole list, so the previously chosen row loses its tick. Each bind clears and
 * rebuilds the nested meeting rows in roomWrap. Each nested row has a contact button that opens a
 * chat with that meeting's contact through ARouter.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingOlRoomBinding;
import com.privira.ruiyun.databinding.ItemMeetingOlRoomSubBinding;
import com.privira.ruiyun.mvi.renlario.model.HwRoomReservationItem;
import com.privira.ruiyun.mvi.renlario.model.Reservation;
import com.wuhanyixing.ruiyun.R;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import visibility.ViewVisibility;

public final class MeetingOlAdapter extends BaseQuickAdapter<HwRoomReservationItem, MeetingOlAdapter.VH1> {
    /**
     * Companion holds no state or members beyond its private constructor.
     */
    public static final Companion Companion = new Companion();

    public static final class VH1 extends RecyclerView.ViewHolder {
        public final ItemMeetingOlRoomBinding binding;

        public VH1(ViewGroup parent) {
            this(parent, ItemMeetingOlRoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH1(ViewGroup parent, ItemMeetingOlRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMeetingOlRoomBinding getBinding() {
            return binding;
        }
    }

    /**
     * Null means no package is chosen; setting it from outside does not refresh rows by itself.
     */
    public Integer selectedRoomPackage;

    public final Integer getSelectedRoomPackage() {
        return this.selectedRoomPackage;
    }

    public final void setSelectedRoomPackage(Integer num) {
        this.selectedRoomPackage = num;
    }

    @Override
    public VH1 onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new VH1(parent);
    }

    @Override
    public void onBindViewHolder(VH1 holder, int position, HwRoomReservationItem item) {
        if (item != null) {
            // A recycled holder still holds the meeting rows of its previous item; without
            // clearing, rows would pile up on each bind.
            holder.getBinding().roomWrap.removeAllViews();
            // For example, a package named A with 2 of 5 reserved gives the title "A(2/5)".
            holder.getBinding().title.setText(item.getHwRoomPackageName() + "(" + item.getReservedCount() + "/" + item.getAllCount() + ")");
            Integer canUse = item.getCanUse();
            // Only canUse equal to 1 makes a row choosable; null or any other value shows the
            // disabled box.
            if (canUse == null || canUse.intValue() != 1) {
                // A no-op listener replaces any listener left by an earlier bind of this recycled
                // view, so a disabled row can't change the choice.
                holder.getBinding().checkBt.setOnClickListener(MeetingOlAdapter::ignoreClick);
                holder.getBinding().checkBt.setImageResource(R.drawable.app_icon_check_box_disable);
            } else {
                // Objects.equals treats two nulls as equal, so with nothing chosen a usable row
                // whose package is null shows as selected.
                if (Objects.equals(this.selectedRoomPackage, item.getHwRoomPackage())) {
                    holder.getBinding().checkBt.setImageResource(R.drawable.meeting_ol_check_box_selected);
                } else {
                    holder.getBinding().checkBt.setImageResource(R.drawable.meeting_ol_check_box_unselected);
                }
                holder.getBinding().checkBt.setOnClickListener((View view) -> {
                    // Tapping the row that is already chosen does nothing, so a choice can be
                    // moved but not cleared here.
                    if (!Objects.equals(item.getHwRoomPackage(), this.selectedRoomPackage)) {
                        this.selectedRoomPackage = item.getHwRoomPackage();
                        // A full refresh is needed because the previously chosen row, anywhere in
                        // the list, must redraw unticked.
                        notifyDataSetChanged();
                    }
                });
            }
            List<Reservation> meetings = item.getMeetings();
            if ((meetings != null ? meetings.size() : 0) == 0) {
                holder.getBinding().roomLayout.setVisibility(ViewVisibility.gone());
            } else {
                holder.getBinding().roomLayout.setVisibility(ViewVisibility.visible());
                List<Reservation> meetingList = item.getMeetings();
                if (meetingList != null) {
                    int index = 0;
                    for (Reservation meetingItem : meetingList) {
                        int nextIndex = index + 1;
                        // attachToRoot true adds each sub-row straight into roomWrap, so they
                        // appear in list order.
                        ItemMeetingOlRoomSubBinding inflate = ItemMeetingOlRoomSubBinding.inflate(
                                LayoutInflater.from(holder.itemView.getContext()), holder.getBinding().roomWrap, true);
                        inflate.meetingTitle.setText(meetingItem.getMeetingName());
                        inflate.contact.setOnClickListener((View view) -> {
                            // Opens the chat screen with the meeting's contact user id as the
                            // conversation id and asks it to load older messages.
                            ARouter.getInstance().build("/IM/im/chat")
                                    .withString("conversationId", meetingItem.getContactUserId())
                                    .withBoolean("loadMoreMsg", true)
                                    .navigation(view.getContext());
                        });
                        View lineView = inflate.line;
                        List<Reservation> allMeetings = item.getMeetings();
                        // The divider under a meeting row is hidden only for the last one; with 3
                        // meetings, indices 0 and 1 show it and 2 hides it.
                        lineView.setVisibility(index == allMeetings.size() - 1 ? ViewVisibility.gone() : ViewVisibility.visible());
                        index = nextIndex;
                    }
                }
            }
            // The divider shows only between rooms that list no meetings
            View view = holder.getBinding().line;
            int visibility;
            // The last room never shows the divider, and invisible keeps its space in the layout.
            if (position != getItemCount() - 1) {
                int i = 1;
                Collection<Reservation> meetingCollection = item.getMeetings();
                if (meetingCollection != null && !meetingCollection.isEmpty()) {
                    i = 0;
                }
                visibility = i != 0 ? ViewVisibility.visible() : ViewVisibility.invisible();
            } else {
                visibility = ViewVisibility.invisible();
            }
            view.setVisibility(visibility);
        }
    }

    /**
     * Serves as the click handler of disabled check buttons.
     */
    public static void ignoreClick(View view) {
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
