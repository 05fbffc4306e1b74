/*
 * Backs a list from which a participant is picked as the new chair, with keyword search.
 * setAttendees stores the full list under the adapter's lock and refilters with the current
 * keyword. AttendeeFilter copies that list on the filter's worker thread and narrows it through
 * ParticipantFilter. It then posts the result to the ConfMsgHandler handler, which replaces
 * displayedAttendees, records the keyword and reports whether the list is empty. Rows bind avatar,
 * name, device icon and an external label from displayedAttendees, and a tap hands the attendee at
 * that position to the listener.
 */
package com.huawei.velsaren.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfAttendeeState;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import conference.model.AvatarDownloadPolicy;

import app.confinfo.ParticipantModel;

import app.avatar.ParticipantFilter;
import app.avatar.DeviceTypeUtils;
import app.avatar.HeadPortraitUtil;
import app.util3.StringUtil;
import app.conference.util.ConfMsgHandler;
import app.conference.util.DisplayNameUtil;
import app.ui.AvatarFactory;
import app.ui.TextViewUtil;
import app.dao.holder.Injection;
import app.log3.CrashReporter;
import app.avatar2.AvatarDrawable;
import app.dialog2.ConfUI;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class TransferChairParticipantAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
	public static final String TAG = TransferChairParticipantAdapter.class.getSimpleName();
	
	/**
	 * The full unfiltered list; setAttendees writes it and copyAllAttendees copies it, both under
	 * the adapter's monitor, because filtering runs off the main thread.
	 */
	public List<AttendeeInfo> allAttendees = new ArrayList<>();
	public List<AttendeeInfo> filteredAttendees = new ArrayList<>();
	/**
	 * The list that rows are bound from; it changes only inside the handler task posted by
	 * publishResults.
	 */
	public List<AttendeeInfo> displayedAttendees = new ArrayList<>();
	/**
	 * The keyword of the last published filter; setAttendees reuses it and onItemClick uses it to
	 * choose the counter event.
	 */
	public String searchKeyword = "";
	
	public TransferChairListener listener;

	/**
	 * 转让主持人监听接口
	 *
	 */
	public interface TransferChairListener {
		/**
		 * 点击成员
		 * @param attendee 选择的成员
		 */
		void onAttendeeSelected(AttendeeInfo attendee);
		
		/**
		 * 空状态改变
		 * @param isEmpty true-无结果, false-有结果
		 */
		void onEmptyStateChanged(boolean isEmpty);
	}
	
	public TransferChairParticipantAdapter(TransferChairListener listener) {
		this.listener = listener;
	}
	
	/**
	 * True when ConfUI's default enable check reports enabled; in that case bindExternalLabel
	 * hides the label.
	 */
	public final boolean isCallerHost() {
		return ConfUI.getDefaultEnableCheck().isEnabled();
	}
	
	private void onItemClick(TransferChairParticipantViewHolder holder, View view) {
		// A value of -1 is RecyclerView.NO_POSITION, seen while the adapter is updating; a
		// position past the list is also ignored.
		int pos = holder.getBindingAdapterPosition();
		if (pos == -1 || pos >= displayedAttendees.size()) {
			return;
		}
		CrashReporter.reportInfo(TAG, "userClick Participant item position = " + pos);
		boolean lb = !TextUtils.isEmpty(searchKeyword);
		// Counts a search selection when a keyword was in effect, otherwise a direct selection.
		Injection.getNotificationProvider().addActionCounter(lb ? "ut_event_search_select" : "ut_event_direct_select", null);
		
		if (listener != null) {
			AttendeeInfo attendee = displayedAttendees.get(pos);
			listener.onAttendeeSelected(attendee);
		}
	}

	@Override
	public int getItemCount() {
		if (displayedAttendees == null) {
			return 0;
		}
		return displayedAttendees.size();
	}
	
	/**
	 * Returns a fresh copy, so ParticipantFilter works on it outside the lock while setAttendees
	 * may replace allAttendees.
	 */
	public final synchronized List<AttendeeInfo> copyAllAttendees() {
		filteredAttendees = new ArrayList<>(allAttendees);
		return filteredAttendees;
	}
	
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		TransferChairParticipantViewHolder h = (TransferChairParticipantViewHolder) holder;
		if (position >= displayedAttendees.size() || displayedAttendees.get(position) == null) {
			return;
		}
		
		AttendeeInfo attendee = displayedAttendees.get(position);
		bindAvatar(h, attendee);
		bindDisplayName(h, attendee);
		bindDeviceIcon(h, attendee);
		bindExternalLabel(h, attendee);
	}
	
	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.velsaren_transfer_chair_participant_item, parent, false);
		TransferChairParticipantViewHolder holder = new TransferChairParticipantViewHolder(view);
		// The position is read at click time rather than at creation, so it still matches after
		// rebinds.
		holder.itemView.setOnClickListener((v) -> {
			onItemClick(holder, v);
		});
		return holder;
	}

	@Override
	public int getItemViewType(int position) {
		return 0; // 单一布局，无需区分类型
	}
	
	public final void bindAvatar(@NonNull TransferChairParticipantViewHolder holder,
							AttendeeInfo attendeeInfo) {
		if (attendeeInfo == null) {
			return;
		}
		
		ParticipantModel avatarMode = ParticipantModel.fromAttendeeInfo(attendeeInfo);
		int defaultAvatarResId = HeadPortraitUtil.getDefaultAvatarRes(avatarMode, attendeeInfo.getClientDeviceType());
		// The default avatar resource, where -1 means none, is passed to the model through
		// setSortOrder before decoding.
		avatarMode.setSortOrder(defaultAvatarResId);
		
		ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
		// The avatar download result is applied only if the holder still shows this attendee.
		holder.avatar.setTag(avatarMode);
		Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(avatarMode))
			.subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				bitmap -> {
					// Compared by reference: each bind creates a new model, so a decode from an
					// earlier bind of this holder fails the check.
					if (holder.avatar.getTag() == avatarMode) {
						holder.avatar.setImageBitmap(bitmap);
					}
				},
				throwable -> {
					if (holder.avatar.getTag() != avatarMode) {
						return;
					}
					// 默认头像设置
					if (defaultAvatarResId == -1) {
						// A value of -1 means no default resource, so a drawable is generated from
						// the attendee's info.
						AvatarDrawable avatarDrawable = AvatarFactory.createAvatarFromInfo(attendeeInfo);
						holder.avatar.setImageDrawable(avatarDrawable);
					} else {
						holder.avatar.setImageResource(defaultAvatarResId);
					}
				}
			);
	}
	
	public final void bindDisplayName(@NonNull TransferChairParticipantViewHolder holder, AttendeeInfo attendee) {
		String displayName = DisplayNameUtil.getDisplayName(attendee);
		// Falls back to the attendee's number when no display name is available.
		if (TextUtils.isEmpty(displayName)) {
			displayName = attendee.getNumber();
		}
		holder.displayName.setText(displayName);
		TextViewUtil.attachEllipsizeListener(holder.displayName, displayName);
		ConfUI.getInstance();
		ConfUI.getDefaultIconTextProvider().applyTextStyle(holder.displayName);
		// Attendees who have left are drawn in the third normal colour, others in the second.
		holder.displayName.setTextColor(holder.displayName.getResources().getColor(attendee.getState() == ConfAttendeeState.CONF_ATTENDEE_STATE_LEAVED
			? R.color.velsaren_color_normal_three : R.color.velsaren_color_normal_two));
	}
	
	public final void bindDeviceIcon(@NonNull TransferChairParticipantViewHolder holder, AttendeeInfo attendee) {
		int deviceIconRes = DeviceTypeUtils.getDeviceIconRes(attendee.getClientDeviceType());
		// A value of -1 means the device type has no icon, so the icon is removed from the layout
		// rather than left blank.
		if (deviceIconRes == -1) {
			holder.deviceIcon.setVisibility(View.GONE);
			return;
		}
		
		holder.deviceIcon.setVisibility(View.VISIBLE);
		holder.deviceIcon.setImageResource(deviceIconRes);
	}
	
	public final void bindExternalLabel(@NonNull TransferChairParticipantViewHolder holder, AttendeeInfo attendee) {
		// The label shows only when meeting info exists and the caller is not host, and then
		// either the meeting org id is blank, the attendee's org differs or the attendee is
		// anonymous. E.g. meeting org A with a non-anonymous attendee of org A: hidden; the same
		// attendee anonymous: shown.
		boolean isExternal = true;
		MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
		if (meetingInfo != null && !isCallerHost()) {
			String orgId = meetingInfo.getOrgId();
			if (!StringUtil.isBlankOrNull(orgId)) {
				isExternal = !orgId.equals(attendee.getOrgId());
				if (attendee.getIsAnonymous()) {
					isExternal = true;
				}
			}
		} else {
			isExternal = false;
		}
		
		holder.externalLabel.setVisibility(isExternal ? View.VISIBLE : View.GONE);
	}
	
	public static class TransferChairParticipantViewHolder extends RecyclerView.ViewHolder {
		public ImageView avatar;
		public TextView displayName;
		public ImageView deviceIcon;
		public TextView externalLabel;

		public TransferChairParticipantViewHolder(View itemView) {
			super(itemView);
			avatar = itemView.findViewById(R.id.velsaren_transfer_chair_participant_avatar);
			displayName = itemView.findViewById(R.id.velsaren_transfer_chair_participant_displayname);
			deviceIcon = itemView.findViewById(R.id.velsaren_transfer_chair_participant_device);
			externalLabel = itemView.findViewById(R.id.velsaren_transfer_chair_participant_external);
		}
	}
	
	/**
	 * 设置成员列表
	 * @param list 成员列表
	 */
	public void setAttendees(List<AttendeeInfo> list) {
		if (list == null) {
			return;
		}
		// Only the replacement is locked; the filter runs asynchronously and takes its own copy
		// under the same lock.
		synchronized (this) {
			allAttendees.clear();
			allAttendees.addAll(list);
		}
		// Reapplies the last published keyword so an active search stays in effect after the list
		// changes.
		getFilter().filter(searchKeyword);
	}

	@Override
	public AttendeeFilter getFilter() {
		return new AttendeeFilter();
	}
	
	public class AttendeeFilter extends Filter {
		@Override
		public FilterResults performFiltering(CharSequence query) {
			FilterResults result = new FilterResults();
			List<AttendeeInfo> attendees = copyAllAttendees();
			result.values = ParticipantFilter.filterParticipantsByKeyword(attendees, query);
			return result;
		}
		
		@Override
		public void publishResults(CharSequence query, FilterResults results) {
			// The update runs later as one task on the ConfMsgHandler handler, so the keyword, the
			// list, the empty-state callback and the notify change together.
			ConfMsgHandler.getInstance().getHandler().post(() -> {
				searchKeyword = query.toString();
				displayedAttendees.clear();
				List<AttendeeInfo> filteredList = (List<AttendeeInfo>) results.values;
				// A null result leaves the list empty, which is then reported as the empty state.
				if (filteredList != null) {
					displayedAttendees.addAll(filteredList);
				}
				if (listener != null) {
					listener.onEmptyStateChanged(displayedAttendees.isEmpty());
				}
				notifyDataSetChanged();
			});
		}
	}
}
