/*
 * Binds conversation rows for a forward-target list, where each row shows a name, an avatar and an
 * optional multi-select checkbox. The adapter framework picks this delegate through isForViewType,
 * builds rows with onCreateViewHolder and fills them in onBindViewHolder. The ViewHolder
 * constructor applies the shared EaseConversationSetStyle sizes, colours and background once per
 * row view. Checked and disabled states are not stored here; they are read from the CheckListener
 * on every bind, so the listener must already know the current selection before a row is bound or
 * rebound.
 */
package com.hyphenate.easeui.modules.conversation.delegate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationSetStyle;
import com.hyphenate.easeui.provider.EaseConversationInfoProvider;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.utils.gatherimage.SynthesizedImageView;

public class EaseForwardConversationDelegate extends EaseBaseConversationDelegate<EaseConversationInfo, EaseForwardConversationDelegate.ViewHolder> {

    /**
     * Gives the checked and disabled state of each conversation id. It may be null, in which case
     * checkboxes still show but are never set from here.
     */
    public CheckListener checkListener;

    public EaseForwardConversationDelegate(EaseConversationSetStyle setModel, CheckListener checkListener) {
        super(setModel);
        this.checkListener = checkListener;
    }

    /**
     * Only items whose info object is an EMConversation use this delegate, which is why
     * onBindViewHolder can cast without checking.
     */
    @Override
    public boolean isForViewType(EaseConversationInfo item, int position) {
        return item != null && item.getInfo() instanceof EMConversation;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, EaseConversationInfo item) {
        EMConversation conversation = (EMConversation) item.getInfo();
        String username = conversation.conversationId();

        setCheckBoxStatus(conversation, position, holder);
        // These defaults fall back on the raw conversation id and the generic avatar. For example,
        // a group missing from the local group manager keeps its id as the name but gets the group
        // icon.
        int avatarResId = R.drawable.im_default_avatar;
        // 会话显示的 name
        String showName = username;
        if(conversation.getType() == EMConversationType.GroupChat) {
            avatarResId = R.drawable.ease_group_icon;
            EMGroup group = EMClient.getInstance().groupManager().getGroup(username);
            if(group != null) {
                showName = group.getGroupName();
            }
        } else if (conversation.getType() == EMConversationType.ChatRoom) {
            avatarResId = R.drawable.ease_chat_room_icon;
            EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(username);
            if (room != null && !TextUtils.isEmpty(room.getName())){
                showName = room.getName();
            }
        }
        // Clearing first cancels any Glide load still pending from the row's previous binding, so
        // an old request cannot overwrite the resource set next.
        Glide.with(holder.mContext).clear(holder.avatar);
        holder.avatar.setImageResource(avatarResId);
        holder.name.setText(showName);

        // 设置用户配置的默认头像
        EaseConversationInfoProvider provider = EaseIM.getInstance().getConversationInfoProvider();
        // A type-specific default drawable from the provider replaces the resource icon when there
        // is one, with the resource used as the error fallback.
        if(provider != null) {
            // 设置会话默认头像
            Drawable defaultAvatar = provider.getDefaultTypeAvatar(conversation.getType().name());
            if(defaultAvatar != null) {
                Glide.with(holder.mContext)
                        .load(defaultAvatar)
                        .error(avatarResId).into(holder.avatar);
            }
        }
        // Only one-to-one chats look up a user profile. Its nickname and avatar URL override what
        // the earlier steps chose.
        if(conversation.getType() == EMConversationType.Chat) {
            // 联系人的头像和名称更新
            EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
            if(userProvider != null) {
                EaseUser user = userProvider.getUser(username);
                if(user != null) {
                    if(!TextUtils.isEmpty(user.getNickname())) {
                        holder.name.setText(user.getNickname());
                    }
                    if(!TextUtils.isEmpty(user.getAvatar())) {
                        // The current drawable is captured before loading so that a failed URL
                        // load shows the default chosen above instead of a blank image.
                        Drawable avatar = holder.avatar.getDrawable();
                        Glide.with(holder.mContext)
                                .load(user.getAvatar())
                                .error(avatar)
                                .into(holder.avatar);
                    }else {
                        Glide.with(holder.mContext).clear(holder.avatar);
                        holder.avatar.setImageResource(avatarResId);
                    }
                }
            }
        }
        // This runs after all image steps. For group chats the avatar view is also asked to load
        // by the group id.
        holder.avatar.setImageId(username);
        if (conversation.getType() == EMConversationType.GroupChat) {
            holder.avatar.load(username);
        }
    }

    /**
     * Shows or hides the checkbox according to the style's multi-select flag and syncs its state
     * with the CheckListener.
     */
    private void setCheckBoxStatus(EMConversation conversation, int position, ViewHolder holder) {
        String conversationId = conversation.conversationId();
        if(!setModel.isShowMultiSelectCheckBox()) {
            holder.selectBox.setVisibility(View.GONE);
        }else {
            holder.selectBox.setVisibility(View.VISIBLE);
            // A tap on the box is forwarded to the row, so selection goes through the row's own
            // click handling.
            holder.selectBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.itemView.performClick();
                }
            });

            // 不可点击的情况下，全部都设置为 CheckBox 选中，item不可用
            if (checkListener != null && checkListener.isCheckDisable(conversationId)) {
                // A disabled conversation is shown checked, and both the box and the row are
                // disabled. The early return keeps the re-enable steps below from undoing this.
                holder.selectBox.setChecked(true);
                holder.selectBox.setEnabled(false);
                holder.itemView.setEnabled(false);
                return;
            }

            // Rows are recycled, so a row disabled for one conversation must be enabled again when
            // it is bound to another.
            holder.selectBox.setEnabled(true);
            holder.itemView.setEnabled(true);
            // With no listener the checked state is left unchanged.
            if (checkListener != null) {
                // 设置 item 是否被选中
                holder.selectBox.setChecked(checkListener.isItemChecked(conversationId));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, String viewType) {
        // Inflating with attachToRoot set to false gives the row layout params from the parent
        // without adding it, as the RecyclerView requires.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_item_row_chat_recent, parent, false);
        return new ViewHolder(view, setModel);
    }

    /**
     * Holds the row's views. Style overrides are applied once here, not on each bind.
     */
    public static class ViewHolder extends EaseBaseRecyclerViewAdapter.ViewHolder<EaseConversationInfo> {
        private final Drawable bgDrawable;
        public Context mContext;
        public ConstraintLayout listIteaseLayout;
        public SynthesizedImageView avatar;
        public TextView name;
        public TextView message;
        public TextView time;
        public TextView mentioned;
        public ImageView mMsgState;
        public TextView mUnreadMsgNumber;
        public ImageView disturbImg;
        public TextView unreadMsgNumberRight;

        private CheckBox selectBox;

        public ViewHolder(@NonNull View itemView, EaseConversationSetStyle setModel) {
            super(itemView);
            mContext = itemView.getContext();
            listIteaseLayout = findViewById(R.id.list_itease_layout);
            avatar = (SynthesizedImageView) findViewById(R.id.avatar);
            name = findViewById(R.id.name);
            selectBox = findViewById(R.id.select_checkbox);

            EaseUserUtils.setUserAvatarStyle(avatar);

            // Each style value of zero, or a null drawable, means "keep the layout's own setting".
            // For example, an avatar size of 0 leaves the XML width and height in place.
            if(setModel != null) {
                // 标题文字大小
                float titleTextSize = setModel.getTitleTextSize();
                if(titleTextSize != 0) {
                    name.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                }
                int textColor = setModel.getTitleTextColor();
                if(textColor != 0) {
                    name.setTextColor(textColor);
                }
                // 设置头像大小
                float avatarSize = setModel.getAvatarSize();
                if(avatarSize != 0) {
                    // The existing layout params are changed in place, so the avatar's other
                    // layout settings stay as they are.
                    ViewGroup.LayoutParams avatarLayoutParams = avatar.getLayoutParams();
                    avatarLayoutParams.width = (int) avatarSize;
                    avatarLayoutParams.height = (int) avatarSize;
                }
                // 头像圆角大小
                float radius = setModel.getAvatarRadius();
                if(radius != 0) {
                    avatar.setRadius((int) radius);
                }
                // 会话item的高度
                float itemHeight = setModel.getItemHeight();
                if(itemHeight != 0) {
                    itemView.getLayoutParams().height = (int) itemHeight;
                }
                //设置会话item的背景
                Drawable itemBg = setModel.getBgDrawable();
                if(itemBg != null) {
                    itemView.setBackground(itemBg);
                }
            }

            // Saved after the optional style background is applied, so deselection restores the
            // styled background and not the XML one.
            bgDrawable = itemView.getBackground();

        }

        @Override
        public void setData(EaseConversationInfo item, int position) {
            // Each bind replaces the item's select listener. Selected rows get the highlight;
            // deselected rows go back to the pinned background if the item is on top, or otherwise
            // to the saved bgDrawable.
            item.setOnSelectListener(new EaseConversationInfo.OnSelectListener() {
                @Override
                public void onSelect(boolean isSelected) {
                    if(isSelected) {
                        itemView.setBackgroundResource(R.drawable.ease_conversation_item_selected);
                    }else {
                        if(item.isTop()) {
                            itemView.setBackgroundResource(R.drawable.ease_conversation_top_bg);
                        }else {
                            itemView.setBackground(bgDrawable);
                        }
                    }
                }
            });
        }

        /**
         * Left empty because the views are looked up in the constructor.
         */
        @Override
        public void initView(View itemView) {

        }
    }
}
