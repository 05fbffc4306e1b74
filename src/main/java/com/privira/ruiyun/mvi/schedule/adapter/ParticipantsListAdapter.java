/*
 * Shows meeting participants as a short avatar row. onCreateViewHolder builds a
 * ParticipantsHolder. onBindViewHolder loads each user's head image through ImageLoader and sets a
 * status badge. getItemCount limits how many list entries become rows, so only the first four
 * users are ever bound.
 */
package com.privira.ruiyun.mvi.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.image3.ImageLoader;

public final class ParticipantsListAdapter extends BaseQuickAdapter<ParticipantUser, ParticipantsHolder> {
    public ParticipantsListAdapter() {
        super();
    }

    @Override
    public ParticipantsHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ParticipantsHolder(parent);
    }

    @Override
    public void onBindViewHolder(ParticipantsHolder holder, int position, ParticipantUser item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item skips binding, leaving the recycled row's avatar and badge as they were.
        if (item != null) {
            ImageLoader.loadUserIcon(holder.getBinding().avatarImage, item.getHeadImgUrl());
            Integer status = item.getStatus();
            // Status 1 shows the pass icon and status 2 the red delay icon. Any other value,
            // including null, hides the badge, so a recycled row never keeps an
            // old badge.
            if (status != null && status.intValue() == 1) {
                holder.getBinding().statusImage.setVisibility(View.VISIBLE);
                holder.getBinding().statusImage.setImageResource(R.drawable.app_icon_apply_pass);
            } else if (status != null && status.intValue() == 2) {
                holder.getBinding().statusImage.setVisibility(View.VISIBLE);
                holder.getBinding().statusImage.setImageResource(R.drawable.app_icon_delay_red);
            } else {
                holder.getBinding().statusImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The count works out to the smaller of the list size and 4. Seven participants give 4
        // rows, three give 3, and an empty list gives 0. Positions past the cap are never bound,
        // so items after the fourth are not drawn.
        if (!items.isEmpty() && items.size() > 4) {
            return 4;
        }
        return items.size();
    }
}
