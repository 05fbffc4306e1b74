/*
 * Holds the child views of one private chat selection row, found once when the holder is created
 * so each bind only updates them. The adapters switch between the normal attendee block and the
 * single group label, and fill in the avatar, name, description, external tag, check mark and
 * device icon.
 */
package com.huawei.hwmchat.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;

public class PrivateChatSelectViewHolder extends RecyclerView.ViewHolder {

    public ImageView avatarView;

    public TextView nameView;

    public TextView descriptionView;

    public TextView externalView;

    public ImageView selectedView;

    /**
     * Label shown in place of the attendee block for the special group entry.
     */
    public TextView everyoneView;

    public ImageView deviceView;

    /**
     * Group of the normal attendee views, hidden when the row is the special group entry.
     */
    public View audienceContainer;

    public PrivateChatSelectViewHolder(View itemView) {
        super(itemView);
        avatarView = itemView.findViewById(R.id.private_chat_avatar);
        nameView = itemView.findViewById(R.id.private_chat_displayname);
        descriptionView = itemView.findViewById(R.id.participant_description);
        externalView = itemView.findViewById(R.id.private_chat_external);
        selectedView = itemView.findViewById(R.id.private_chat_selected);
        everyoneView = itemView.findViewById(R.id.private_chat_everyone);
        deviceView = itemView.findViewById(R.id.audience_device);
        audienceContainer = itemView.findViewById(R.id.audience_center_container);
    }
}
