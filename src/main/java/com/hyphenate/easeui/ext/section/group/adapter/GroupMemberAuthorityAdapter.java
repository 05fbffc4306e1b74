/*
 * Binds group members to contact rows with an alphabetical section header, avatar, nickname and a
 * tag on the group owner's row. The groupId passed to the constructor is the only shared state;
 * each bind uses it to look up the group owner and the group's extension flags. While binding, a
 * member's nickname is replaced by the one from the global user provider, and that value is also
 * written back into the list item.
 */
package com.hyphenate.easeui.ext.section.group.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.privira.base.ui.tag.ColorTagView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;
import com.hyphenate.easeui.utils.GroupExtUtils;
import com.hyphenate.easeui.widget.EaseImageView;

public class GroupMemberAuthorityAdapter extends EaseBaseRecyclerViewAdapter<EaseUser> {
	/**
	 * Used only in setData, to find the group owner and the group's resignation flag.
	 */
	private String groupId;

	public GroupMemberAuthorityAdapter(String groupId) {
		this.groupId = groupId;
	}

	@Override
	public ViewHolder getViewHolder(ViewGroup parent, int viewType) {
		return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.demo_widget_contact_item, parent, false));
	}

	@Override
	public int getEmptyLayoutId() {
		return R.layout.ease_layout_default_no_data;
	}

	public class MyViewHolder extends ViewHolder<EaseUser> {
		private TextView mHeader;
		private EaseImageView mAvatar;
		private TextView mName;
		private TextView mSignature;
		private TextView mUnreadMsgNumber;
		private ColorTagView resignTag;


		public MyViewHolder(@NonNull View itemView) {
			super(itemView);
		}

		@Override
		public void initView(View itemView) {
			mHeader = findViewById(R.id.header);
			mAvatar = findViewById(R.id.avatar);
			mName = findViewById(R.id.name);
			mSignature = findViewById(R.id.signature);
			mUnreadMsgNumber = findViewById(R.id.unread_msg_number);
			resignTag = findViewById(R.id.resign_tag);
		}

		@Override
		public void setData(EaseUser item, int position) {
			String username = item.getUsername();
			String nickname = item.getNickname();
			// A username holding a "/" and the current user's id, such as "alice/pad" when the
			// current user is "alice", is looked up as the plain current user.
			if (username.contains("/") && username.contains(EMClient.getInstance().getCurrentUser())) {
				username = EMClient.getInstance().getCurrentUser();
			}
            // 赋值更新的头像
			EaseUserProfileProvider userProvider = EaseIM.getInstance().getUserProvider();
			if (userProvider != null) {
				EaseUser user = userProvider.getUser(username);
				if (user != null) {
					nickname = user.getNickname();
					// load avatar
					Glide.with(mAvatar).load(user.getAvatar())
							.placeholder(R.drawable.im_default_avatar)
							.error(R.drawable.im_default_avatar)
							.into(mAvatar);
					String e = "item = " + item.toString();
					// The list item itself is changed, so later binds and other readers of this
					// item see the provider's nickname.
					item.setNickname(nickname);
				}
			}
			String header = item.getInitialLetter();
			String message = "position = " + position + " header = " + header;
			// show
			mHeader.setVisibility(View.GONE);
			// A header shows only on the first row or where the initial differs from the previous
			// row's: rows A, A, B show headers on rows 0 and 2. It is hidden first because
			// recycled views may still show an old header.
			if (position == 0 || (header != null && !header.equals(getItem(position - 1).getInitialLetter()))) {
				if (TextUtils.isEmpty(header)) {
					mHeader.setVisibility(View.GONE);
				} else {
					mHeader.setVisibility(View.VISIBLE);
					mHeader.setText(header);
				}
			}

			// This reads the item's original username, not the shortened one: "alice/pad" adds
			// "/pad" to the nickname shown.
			if (item.getUsername().contains("/") && item.getUsername().contains(EMClient.getInstance().getCurrentUser())) {
				String split = item.getUsername().split("/")[1];
				split = "/" + split;
				nickname = nickname + split;
			}
			mName.setText(nickname);
			mName.requestLayout();
			// 显示离职标识
			try {
				// The resigned tag appears only on the owner's row, and only when the group
				// extension marks the owner as resigned. Any exception during the lookup is caught
				// and printed, and the tag's visibility is left unchanged.
				if (EMClient.getInstance().groupManager().getGroup(groupId).getOwner().equals(username)
						&& GroupExtUtils.INSTANCE.getGroupExt(groupId).isOwnerResign()) {
					resignTag.setVisibility(View.VISIBLE);
				} else {
					resignTag.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
