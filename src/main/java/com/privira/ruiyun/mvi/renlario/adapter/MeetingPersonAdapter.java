/*
 * Shows meeting participants as round avatars in a RecyclerView through BaseQuickAdapter, which
 * creates a PersonViewHolder for each row and then binds a ParticipantUser to it. Binding picks a
 * default drawable from the participant's sex and uses it both while the head image loads and when
 * the load fails.
 */
package com.privira.ruiyun.mvi.renlario.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemMeetingPersonBinding;
import com.privira.ruiyun.mvi.main.model.Sex;
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

public final class MeetingPersonAdapter extends BaseQuickAdapter<ParticipantUser, MeetingPersonAdapter.PersonViewHolder> {

    /**
     * The row count follows the list size directly, so an empty list gives zero rows.
     */
    @Override
    public int getItemCount(List<? extends ParticipantUser> list) {
        return list.size();
    }

    @Override
    public PersonViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new PersonViewHolder(parent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position, ParticipantUser person) {
        // Null items are skipped without touching the row's views.
        if (person != null) {
            Sex sex = person.getSex();
            boolean isFamle = false;
            if (sex != null) {
                // Only a non-null sex value equal to 2 selects the female default. A null sex, a
                // null value or any other number keeps the generic default.
                boolean z = sex.getValue() != null && sex.getValue() == 2;
                if (z) {
                    isFamle = z;
                }
            }
            int resId = R.drawable.app_icon_user_icon_default;
            if (isFamle) {
                resId = R.drawable.app_icon_user_icon_female_default;
            } else {
                resId = R.drawable.app_icon_user_icon_default;
            }
            // CircleCrop crops the loaded image to a circle. Loading into the same ImageView again
            // replaces the earlier request, so a rebound row does not show a stale image.
            Glide.with(holder.itemView)
                    .load(person.getHeadImgUrl())
                    .placeholder(resId)
                    .apply(
                            RequestOptions.bitmapTransform(new CircleCrop())
                                    .error(resId))
                    .into(holder.getBinding().headIv);
        }
    }


    public static final class PersonViewHolder extends RecyclerView.ViewHolder {
        public final ItemMeetingPersonBinding binding;

        /**
         * Inflates the person item layout against the parent for its layout params without
         * attaching it.
         */
        public PersonViewHolder(ViewGroup parent) {
            this(parent, ItemMeetingPersonBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

        public PersonViewHolder(ViewGroup parent, ItemMeetingPersonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemMeetingPersonBinding getBinding() {
            return binding;
        }
    }

    public MeetingPersonAdapter() {
        super();
    }
}
