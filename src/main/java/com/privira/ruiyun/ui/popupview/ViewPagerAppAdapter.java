/*
 * Turns MeetingDTO items into meeting push popup cards for a RecyclerView adapter.
 * onCreateViewHolder makes a Holder that inflates its own item binding. onBindViewHolder fills in
 * the title, a short participant summary, the address and the feedback deadline line. Each bound
 * knowRl gets the item as its tag and also the single listener passed to the constructor, so one
 * listener serves every card and can tell the cards apart by their tag.
 */
package com.privira.ruiyun.ui.popupview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.MeetingPushPopupItemBinding;
import com.privira.ruiyun.mvi.attendance.model.MeetingDTO;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewPagerAppAdapter extends BaseQuickAdapter<MeetingDTO, ViewPagerAppAdapter.Holder> {

    /**
     * Every card shares this listener, and it is set on knowRl at each bind rather than once per
     * holder.
     */
    public final View.OnClickListener clickListener;

    @Override
    public void onBindViewHolder(Holder holder, int position, MeetingDTO data) {
        // A null item leaves the holder's views exactly as they were.
        if (data != null) {

                holder.getBinding().meetingTitle.setText(data.getMeetingName());
            StringBuilder builder = new StringBuilder();
            if (data.getParticipantUser() != null) {
                // At most two names are listed, so with participants A, B and C the text so far is
                // A、B.
                int participantCount = Math.min(2, data.getParticipantUser().size());
                for (int i = 0; i < participantCount; i++) {
                    //拼接
                    if (i == 0) {
                        builder.append(data.getParticipantUser().get(i).getFullName());
                    } else {
                        builder.append("、" + data.getParticipantUser().get(i).getFullName());
                    }
                }
                // The explicit participant count wins over the list size. A two-name list with a
                // count of 5 gives A、B 等共5人, while a null count with that same list adds no
                // suffix.
                int countNum = data.getParticipantCount() != null
                        ? data.getParticipantCount()
                        : data.getParticipantUser().size();
                if (countNum > 2) {
                    builder.append(" 等共" + countNum + "人");
                }
            }
            // A null participant list leaves this field empty.
            holder.getBinding().meetingPartValue.setText(builder);
                holder.getBinding().meetingRoomValue.setText(data.getAddress());
                holder.getBinding().limitTime.setText(
                    "截止时间：" + data.getFeedbackExpirationDate() +
                                    "，可在截止时间前修改反馈结果"
                    );
                holder.getBinding().knowRl.setTag(data);
                holder.getBinding().knowRl.setOnClickListener(clickListener);

        }
    }

    public ViewPagerAppAdapter(View.OnClickListener onClickListener) {
        super();
        clickListener = onClickListener;
    }

    @Override
    public Holder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 marks the binding as not given, so the Holder inflates one against parent without
        // attaching it.
        return new Holder(parent, null, 2, null);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MeetingPushPopupItemBinding binding;

        public final MeetingPushPopupItemBinding getBinding() {
            return binding;
        }

        /**
         * The binding's root becomes the item view; parent is not used in this constructor.
         */
        public Holder(
                ViewGroup parent,
                MeetingPushPopupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item binding when bit 2 of the mask marks it as not given.
        public Holder(ViewGroup parent, MeetingPushPopupItemBinding binding, int mask, DefaultConstructorMarker marker) {
            this(parent, (mask & 2) != 0 ? MeetingPushPopupItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
        }
    }
}
