/*
 * Lists meeting participants in a RecyclerView, each with a rounded square avatar, a display name
 * and a status label. BaseQuickAdapter creates a PersonListViewHolder for each row and calls
 * onBindViewHolder with each ParticipantUser. Binding picks the avatar placeholder from the
 * participant's sex, falls back from the full name to the user name, and maps the numeric status
 * to text.
 */
package com.privira.ruiyun.mvi.renlario.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingPersonListBinding;
import com.privira.ruiyun.mvi.main.model.Sex;
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;
import com.wuhanyixing.ruiyun.R;

import app.util.AppManager;
import app.util.ScreenUtils;

import java.util.List;

public final class MeetingPersonListAdapter extends BaseQuickAdapter<ParticipantUser, MeetingPersonListAdapter.PersonListViewHolder> {

    public MeetingPersonListAdapter(){
        super();
    }

    /**
     * Every list entry becomes a row, so an empty list shows nothing.
     */
    @Override
    public int getItemCount(List<? extends ParticipantUser> list) {
        return list.size();
    }

    @Override
    public PersonListViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new PersonListViewHolder(parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(PersonListViewHolder holder, int position, ParticipantUser person) {
        if (person != null) {
            // The image is center-cropped and then given corners of 4 dp, converted to pixels
            // through the app context. The options are built again on every bind.
            BaseRequestOptions<?> baseRequestOptions = new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0F)));
            // The cast holds because transform, called on a RequestOptions instance, returns that
            // same type.
            RequestOptions requestOptions = (RequestOptions) baseRequestOptions;

            Sex sex = person.getSex();
            boolean isFamle = false;
            // A sex value of 2 selects the female square placeholder. A null sex, a null value or
            // any other number uses the generic square one.
            if (sex != null && sex.getValue() != null && sex.getValue() == 2) {
                isFamle = true;
            }
            int resId = isFamle
                    ? R.drawable.app_icon_user_icon_female_square_default
                    : R.drawable.app_icon_user_icon_square_default;
            Glide.with(holder.itemView)
                    .load(person.getHeadImgUrl())
                    .placeholder(resId)
                    .apply(
                            requestOptions)
                    .into(holder.getBinding().headIv);
            // Falls back to the user name when the full name is null or empty. The user name may
            // itself be null.
            CharSequence name = person.getFullName();
            if (name == null || name.length() == 0){
                name = person.getUserName();
            }
            // A status of 1 shows the accepted label and 2 shows the rejected label. A status of
            // 0, null or any other value clears the text, which also resets a recycled row.
            Integer status = person.getStatus();
            if (status != null && status == 0) {
                holder.getBinding().tvStatus.setText("");
            } else if (status != null && status == 1) {
                holder.getBinding().tvStatus.setText("已接受");
            } else if (status != null && status == 2) {
                holder.getBinding().tvStatus.setText("已拒绝");
            } else {
                holder.getBinding().tvStatus.setText("");
            }

            holder.getBinding().name.setText(name);

        }
    }

    public static final class PersonListViewHolder extends RecyclerView.ViewHolder {
        public final ItemMeetingPersonListBinding binding;

        /**
         * Inflates the person list item layout against the parent for its layout params without
         * attaching it.
         */
        public PersonListViewHolder(ViewGroup parent) {
            this(parent, ItemMeetingPersonListBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        public PersonListViewHolder(ViewGroup parent, ItemMeetingPersonListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMeetingPersonListBinding getBinding() {
            return binding;
        }
    }
}
