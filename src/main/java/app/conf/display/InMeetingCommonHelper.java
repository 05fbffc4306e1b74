/*
 * Builds and filters the in-meeting "more" popup list, tracks pager scrolling, and keeps a
 * five-second QoS refresh running while the screen is resumed. getPopItems turns the selector's
 * menu entries into PopWindowItems, then runs every item through a chain of per-id filters that
 * remove or adjust entries based on the SDK's conference state, the user's role and the cached
 * config. Page callbacks share scrollStartPage and currentPage: onPageSelected updates
 * currentPage, and the idle scroll state compares it with the page where the drag began. onResume
 * starts the timer after a short delay, while updateItems and destroy stop it; destroy also clears
 * the view under the same lock that the delayed start checks. Message-bus listeners and a
 * conference-state callback are attached in hide and detached in show.
 */
package app.conf.display;

import config.cache.USGConfigCache;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.velsaren.presentation.view.component.meetingsecurity.MeetingSecurityInfoView;
import com.huawei.velsaren.presentation.view.fragment.DataFragment;
import com.huawei.velsaren.presentation.view.fragment.GalleryVideoFragment;
import com.huawei.hwmsdk.IConfShareImpl;
import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.callback.simple.ConfStateNotifyCallback;
import com.huawei.hwmsdk.common.SdkCallback;
import com.huawei.hwmsdk.enums.AudioState;
import com.huawei.hwmsdk.enums.ConfRecordMode;
import com.huawei.hwmsdk.enums.ConfRole;
import com.huawei.hwmsdk.enums.ConfServerType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfBaseInfo;
import com.huawei.hwmsdk.model.result.MeetingInfo;

import app.chat.ImChatManager;
import app.conf.PrivateApiFactory;
import app.conf.route.ConfRouter;
import app.conf.view.ConfView;
import app.conference.share.ConfStreamStats;
import app.conference.util.AppUtils;
import app.conference.util.ConfMsgHandler;
import app.conference.util.ConfShareHelper;
import app.conference.util.MeetingInfoUtils;
import app.avatar.ProjectionConfUtil;
import app.avatar.InMeetingUtils;
import com.huawei.velsaren.presentation.view.component.subtitles.SubtitlesManager;
import app.avatar.NorneRioUtils;
import app.config4.GlobalConfig;
import app.dao.holder.Injection;
import app.dialog2.ConfManager;
import app.dialog2.ConfUI;
import app.dialog2.ConfUIConfig;
import app.event.EventListener;
import app.log3.CrashReporter;
import app.util3.NamedTimer;
import app.util3.PreferenceUtils;
import conf.ui.PrivateChatManager;
import conf.ui.strategy.ConfUiMode;
import conf.ui.strategy.ConfUiStrategyFactory;
import conference.model.MenuItemStyle;
import menu.MenuItem;
import menu.StyledMenuItemModel;
import popup.ContainerPopupBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TimerTask;

/*
 * Helper for the in-meeting screen: builds the "more" menu items,
 * reacts to page changes and periodically refreshes the QoS info.
 */
public class InMeetingCommonHelper implements PopupPagerController, EventListener {

	private final static String TAG = "CommonHelperImpl";

	/**
	 * The screen this helper drives; destroy sets it to null, so each method that uses it checks
	 * it first and does nothing once it is gone.
	 */
	private ConfView inMeetingView;
	/**
	 * Repeating QoS timer; at most one exists because startTimer stops the previous one before
	 * creating a new one.
	 */
	private NamedTimer timer;
	/**
	 * Page index captured when a drag begins; at scroll end it is compared with the selected page
	 * and with currentPage.
	 */
	private int scrollStartPage;
	/**
	 * Last index passed to onPageSelected. handlePageSelected reads it before notifyPageChanged
	 * overwrites it, so during that call it still holds the previous page.
	 */
	private int currentPage;
	/**
	 * Security-info popup opened by onPause; kept so that refresh and the waiting-room callback
	 * can close it.
	 */
	private ContainerPopupBuilder securityInfoPopup;

	public InMeetingCommonHelper(ConfView confView) {
		inMeetingView = confView;
	}

	/**
	 * The chat entry stays only when chat is available, the SDK reports being in a conference and
	 * the user is not a webinar audience member. The new-feature badge shows only when the stored
	 * preference (true when unset) is on and the cached config's hide list lacks "Direct Message";
	 * with no cached config the list stays empty, so only the preference decides.
	 */
	private void filterChatItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_chat_btn) {
			if (!(ImChatManager.getInstance().isChatAvailable() && NativeSDK.getConfMgrApi().isInConf() && !ConfUIConfig.getInstance().isAudienceInWebinar())) {
				iterator.remove();
			}

			if (PrivateChatManager.isSelfInMute()) {
				itemAtIndex.o(true);
				itemAtIndex.n(R.drawable.velsaren_toolbar_btn_chat_mute);
			}

			itemAtIndex.q(true);
			itemAtIndex.r(true);
			boolean isNewFeatureRemind = PreferenceUtils.getBoolean("mjet_preferences", "private_chat_new_remind", true, AppUtils.getApplication());
			List<String> hideNewFuctionTips = new ArrayList<>();
			GlobalConfig config = USGConfigCache.getInstance(AppUtils.getApplication()).getCachedConfig();
			if (config != null) {
				hideNewFuctionTips = config.getBizConfig().getConf().getHideNewFuctionTips();
			}

			boolean noHideSettings = !hideNewFuctionTips.contains("Direct Message");

			itemAtIndex.setHasNewFeatureRemind(isNewFeatureRemind && noHideSettings);
		}
	}

	/**
	 * The cloud live entry is kept only when the user has cloud-live permission and the cached
	 * disable-live switch is not 1. With no cached config the switch counts as 0. For example,
	 * permission true with no config keeps the item, while permission true with the switch at 1
	 * removes it.
	 */
	private void filterCloudLiveItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_cloud_live) {
			boolean hasCloudLivePermission = NativeSDK.getConfStateApi().getSelfHasCloudLivePermission();
			GlobalConfig globalConfig = USGConfigCache.getInstance(AppUtils.getApplication()).getCachedConfig();
			int liveSwitchResult = globalConfig != null ? USGConfigCache.getInstance(AppUtils.getApplication()).getCachedConfig().getSwitchConfig().getDisableLive() : 0;
			CrashReporter.reportInfo(TAG, "LiveSwitchResult:" + liveSwitchResult + "; hasCloudLivePermission:" + hasCloudLivePermission);
			if (!(liveSwitchResult != 1 && hasCloudLivePermission)) {
				iterator.remove();
			}
		}
	}

	/**
	 * Only the feedback entry is touched, and it is never removed.
	 */
	private void enableFeedbackItem(PopWindowItem itemAtIndex) {
		if (itemAtIndex.getId() == R.id.velsaren_more_menu_feedback) {
			itemAtIndex.q(true);
		}
	}

	/**
	 * The raise-hand entry is removed for host, co-host and audience; for any other role it stays
	 * and takes the SDK's current hand-up flag.
	 */
	private void filterHandsUpItem(PopWindowItem item, Iterator<PopWindowItem> iterator) {
		if (item.getId() == R.id.velsaren_inmeeting_hands_up_toast) {
			ConfRole currentRole = NativeSDK.getConfStateApi().getSelfRole();
			boolean hostRoles = currentRole == ConfRole.ROLE_COHOST
					|| currentRole == ConfRole.ROLE_HOST
					|| currentRole == ConfRole.ROLE_AUDIENCE;
			if (hostRoles) {
				iterator.remove();
			} else {
				item.o(NativeSDK.getConfStateApi().getSelfHandup());
			}
		}
	}

	/**
	 * The interpretation entry is removed when the conference has not opened simultaneous
	 * interpretation, or when it runs on an MMR server and the reported capability says MMR
	 * interpretation is unsupported. If the capability object is null, the MMR check is skipped
	 * and the item stays. The red dot follows whether attendees are allowed.
	 */
	private void filterSimulInterpretItem(PopWindowItem item, Iterator<PopWindowItem> iterator) {
		if (item.getId() == R.id.velsaren_inmeeting_simul_interpret) {
			if (!NativeSDK.getConfStateApi().getConfIsSimuInterpretOpened()) {
				CrashReporter.reportInfo(TAG, "conf not support Interpret");
				iterator.remove();
			} else if (NativeSDK.getConfStateApi().getMeetingInfo().getConfServerType() == ConfServerType.MMR
					&& null != ConfUI.getSupportCapability()) {
				if (!ConfUI.getSupportCapability().getIsSupportMmrInterpret()) {
					CrashReporter.reportInfo(TAG, "MMR conf but not support Interpret");
					iterator.remove();
				}
			}
			item.q(true);
			item.setShowRedDot(ConfUIConfig.getInstance().isAttendeeAllowed());
		}
	}

	/**
	 * The invite entry survives only for a host or co-host, or for an attendee when guest invite
	 * is supported. It also requires that the pending router action is not an anonymous join and
	 * that the conference is not a local projection. Example: an attendee with guest invite off
	 * loses it, and so does a host in a local projection conference.
	 */
	private void filterInviteItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_invite_btn) {
			itemAtIndex.q(true);
			ConfRole currentRole = NativeSDK.getConfStateApi().getSelfRole();
			boolean isPrivilegedRole = currentRole == ConfRole.ROLE_COHOST ||
					currentRole == ConfRole.ROLE_HOST;
			boolean guestInviteEnabled = currentRole == ConfRole.ROLE_ATTENDEE &&
					ConfUIConfig.getInstance().isGuestInviteSupported();

			if (!(isPrivilegedRole || guestInviteEnabled) ||
					ConfRouter.getPendingAction().equals(ConfRouter.ACTION_ANONYMOUS_JOIN_CONF) ||
					ProjectionConfUtil.isLocalProjectConf()) {
				iterator.remove();
			}
		}
	}

	/**
	 * Single pass with one shared iterator. Each filter checks the item id and changes only its
	 * own entries, removing them through the iterator so the list can be edited while it is
	 * walked. A null list is logged and left as is.
	 */
	private void processMoreItemList(List<PopWindowItem> itemList) {
		if (itemList == null) {
			CrashReporter.reportWarning(TAG, " processMoreItemList itemList is null ");
			return;
		}
		Iterator<PopWindowItem> iterator = itemList.iterator();
		while (iterator.hasNext()) {
			PopWindowItem itemAtIndex = iterator.next();
			filterRenameItem(itemAtIndex, iterator);

			filterShareItem(itemAtIndex, iterator);

			filterChatItem(itemAtIndex, iterator);

			filterVideoToAudioItem(itemAtIndex, iterator);

			filterAudioToVideoItem(itemAtIndex, iterator);

			filterHandsUpItem(itemAtIndex, iterator);

			filterSwitchCameraItem(itemAtIndex, iterator);

			filterRecordItem(itemAtIndex, iterator);

			filterSubtitleItem(itemAtIndex, iterator);

			filterCloudLiveItem(itemAtIndex, iterator);

			enableFeedbackItem(itemAtIndex);

			filterInviteItem(itemAtIndex, iterator);

			filterVirtualBgItem(itemAtIndex, iterator);

			enablePrinoViaItem(itemAtIndex, iterator);

			filterSimulInterpretItem(itemAtIndex, iterator);

			filterShareConfLinkItem(itemAtIndex, iterator);
			filterVoteItem(itemAtIndex, iterator);
			filterAudioItem(itemAtIndex, iterator);
		}
	}

	/**
	 * The record entry is removed outside the main-conference UI mode and for RTC conferences.
	 * Host and co-host keep it when either client-side local recording or cloud recording
	 * (isRecordEnabled) is available. Every other role needs cloud recording and is still removed
	 * when audience or waiting. Example: with local recording supported but record mode disabled,
	 * a host keeps the item and an attendee loses it.
	 */
	private void filterRecordItem(PopWindowItem item, Iterator<PopWindowItem> iterator) {
		if (item.getId() == R.id.velsaren_inmeeting_recording_start) {
			//当前非主会场时;
			if (ConfUiStrategyFactory.getMode() != ConfUiMode.MODE_MAIN_CONF) {
				CrashReporter.reportInfo(TAG, "Not main conf, remove record menu.");
				iterator.remove();
				return;
			}
			//当前是融合会议
			if (isRtcConf()) {
				CrashReporter.reportInfo(TAG, "Is rtc conf, remove record menu.");
				iterator.remove();
				return;
			}

			ConfRole currentRole = NativeSDK.getConfStateApi().getSelfRole();
			boolean hostRole = currentRole == ConfRole.ROLE_HOST || currentRole == ConfRole.ROLE_COHOST;
			boolean isSupportClientRecord = NativeSDK.getConfStateApi().getConfLocalRecord().getIsSupportClientRecord();
			boolean isRecordSupport = isRecordEnabled();

			//主持人角色, 判断本地录制能力以及云录制能力
			if (hostRole) {
				//本地和云录制同时无能力
				if (!isSupportClientRecord && !isRecordSupport) {
					CrashReporter.reportInfo(TAG, "Neither Local record or cloud record is supported with host role, remove record menu.");
					iterator.remove();
				}
			} else { // 非主持人角色, 判断当前角色是否具有录制能力
				// 无云录制能力, 移除所有
				if (!isRecordSupport) {
					CrashReporter.reportInfo(TAG, "Cloud record is not supported with other roles, remove record menu.");
					iterator.remove();
					return;
				}
				//观众和等候房不支持录制
				if (currentRole == ConfRole.ROLE_AUDIENCE || currentRole == ConfRole.ROLE_WAITING) {
					CrashReporter.reportInfo(TAG, "Cloud record is not supported for audience or someone in waiting.");
					iterator.remove();
				}
			}
		}
	}

	/**
	 * The rename entry exists only for the audience role. For audience, its state follows the
	 * conference's allow-rename flag and its icon switches between the normal and forbidden
	 * drawables.
	 */
	private void filterRenameItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_menu_rename) {
			if (NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_AUDIENCE) {
				iterator.remove();
			} else {
				boolean isAllowRename = NativeSDK.getConfStateApi().getConfIsAllowRename();
				itemAtIndex.o(isAllowRename);
				itemAtIndex.t(itemAtIndex.a() ? R.drawable.velsaren_more_item_rename : R.drawable.velsaren_more_item_rename_forbid);
			}
		}
	}

	/**
	 * Only the conference-setting entry is touched here; the iterator is not used and the item is
	 * never removed.
	 */
	private void enablePrinoViaItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_conf_setting) {
			itemAtIndex.q(true);
		}
	}

	/**
	 * The share-conference-link entry is kept only for the audience role.
	 */
	private void filterShareConfLinkItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_menu_share_conf_link) {
			if (NativeSDK.getConfStateApi().getSelfRole() != ConfRole.ROLE_AUDIENCE) {
				iterator.remove();
			}
		}
	}

	/**
	 * The start/stop share entry is kept only for host and co-host, and its checked state follows
	 * whether sharing is currently active.
	 */
	private void filterShareItem(PopWindowItem item, Iterator<PopWindowItem> iterator) {
		ConfRole currentRole = NativeSDK.getConfStateApi().getSelfRole();
		boolean hostRoles = currentRole == ConfRole.ROLE_COHOST
				|| currentRole == ConfRole.ROLE_HOST;
		if (item.getId() == R.id.velsaren_more_menu_start_or_stop_share) {
			if (!hostRoles) {
				iterator.remove();
			} else {
				item.o(NativeSDK.getConfShareApi().getSharingInfo().getIsSharing());
			}
		}
	}

	/**
	 * The subtitle entry is removed when the conference lacks subtitle support, or when an
	 * audience member is in a paused conference. Otherwise it reflects whether subtitles are open,
	 * and its new-feature badge is cleared.
	 */
	private void filterSubtitleItem(PopWindowItem item, Iterator<PopWindowItem> iterator) {
		if (item.getId() == R.id.velsaren_subtitle_btn) {
			boolean isSupportSubtitles = NativeSDK.getConfStateApi().getConfIsSupportSubtitle();
			boolean isWebinarAudience = NativeSDK.getConfStateApi().getSelfRole() == ConfRole.ROLE_AUDIENCE;

			boolean isConfPaused = NativeSDK.getConfStateApi().getConfIsPaused();

			CrashReporter.reportInfo(TAG, "processSubtitlesItem isSupportSubtitles: "
					+ isSupportSubtitles + ", isWebinarAudience： " + isWebinarAudience + ", isConfPaused: " + isConfPaused);
			if (!isSupportSubtitles || (isWebinarAudience && isConfPaused)) {
				iterator.remove();
			} else {
				item.o(SubtitlesManager.getInstance().isSubtitleOpen());
				item.setHasNewFeatureRemind(false);
			}
		}
	}

	/**
	 * The switch-camera entry is removed regardless of any state.
	 */
	private void filterSwitchCameraItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_more_menu_switch_camera) {
			iterator.remove();
		}
	}

	/**
	 * The video-to-audio entry appears only during a video call. filterAudioToVideoItem uses the
	 * opposite test, so for a given call state at most one of the two entries survives.
	 */
	private void filterVideoToAudioItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_more_menu_video_to_audio) {
			if (!PrivateApiFactory.getCallApi().isVideoCall()) {
				iterator.remove();
			}
		}
	}

	/**
	 * The virtual background entry is kept only when NorneRioUtils.isSupportNorneRio reports
	 * support.
	 */
	private void filterVirtualBgItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_virtual_bg) {
			itemAtIndex.q(true);
			if (!NorneRioUtils.isSupportNorneRio()) {
				iterator.remove();
			}
		}
	}

	/**
	 * The vote entry is kept, with the vote icon, only while ConfManager reports voting as
	 * enabled.
	 */
	private void filterVoteItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_vote) {
			if (ConfManager.getInstance().isVoteEnabled()) {
				itemAtIndex.t(R.drawable.velsaren_more_item_vote);
				itemAtIndex.q(true);
			} else {
				iterator.remove();
			}
		}
	}

	/**
	 * Subscribes this helper to three ConfMsgHandler message ids, all routed into handle;
	 * unregisterListener removes it by listener reference.
	 */
	public void registerListener() {
		CrashReporter.reportInfo(TAG, " registerListenerService " + this);
		ConfMsgHandler.getInstance().addListener(900002, this);
		ConfMsgHandler.getInstance().addListener(900004, this);
		ConfMsgHandler.getInstance().addListener(900003, this);
	}

	public void unregisterListener() {
		CrashReporter.reportInfo(TAG, " unRegisterListenService " + this);
		ConfMsgHandler.getInstance().removeListener(this);
	}

	/**
	 * Marks entries to skip before filtering: chat and raise-hand when the meeting info reports
	 * CTD. With null meeting info, nothing is skipped.
	 */
	private boolean shouldHideItem(MenuItem confMenuItem, MeetingInfo meetingInfo) {
		return meetingInfo != null &&
				meetingInfo.getIsCtd() &&
				(confMenuItem.getId() == R.id.velsaren_inmeeting_chat_btn ||
						confMenuItem.getId() == R.id.velsaren_inmeeting_hands_up_toast);
	}

	/**
	 * purge, cancel and null the timer so startTimer can build a new one; a call with no timer
	 * does nothing.
	 */
	private void stopTimer() {
		CrashReporter.reportInfo(TAG, " enter stopTimer ");
		if (timer != null) {
			timer.release();
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Schedules a refresh at once and then every 5000 ms. The TimerTask runs on the timer's
	 * thread, so it posts the work to ConfMsgHandler's handler, where data QoS is requested and
	 * the audio/video stats are updated. Calling stopTimer first keeps a single schedule alive
	 * when onResume fires repeatedly.
	 */
	private void startTimer() {
		CrashReporter.reportInfo(TAG, " enter startTimer ");
		stopTimer();
		timer = new NamedTimer("conf_get_ckstream_info");
		timer.schedule(new TimerTask() {
			private void refreshQos() {
				requestDataQos();
				updateQosInfo();
			}

			@Override
			public void run() {
				ConfMsgHandler.getInstance().getHandler().post(() -> refreshQos());
			}
		}, 0L, 5000L);
	}

	/**
	 * Detaches the message listeners and the conference-state callback; hide re-attaches both, so
	 * these events arrive only between a hide and the next show.
	 */
	@Override
	public void show() {
		CrashReporter.reportInfo(TAG, " removeListener " + this);
		unregisterListener();
		NativeSDK.getConfStateApi().removeConfStateNotifyCallback(confStateCallback);
	}

	@Override
	public void hide() {
		CrashReporter.reportInfo(TAG, " addListener " + this);
		registerListener();
		NativeSDK.getConfStateApi().addConfStateNotifyCallback(confStateCallback);
	}

	/**
	 * Each resume uses a one-shot timer that cancels itself inside its own run.
	 */
	@Override
	public void onResume() {
		if (inMeetingView != null) {
			inMeetingView.setToolbarHeight(8);

			// The recording state and the QoS timer start 250 ms after resume, on the
			// NamedTimer's thread.
			final NamedTimer delayTimer = new NamedTimer("");
			delayTimer.schedule(new TimerTask() {
				@Override
				public void run() {
					delayTimer.release();
					delayTimer.cancel();
					// This lock matches the one in destroy. If destroy ran first, the view is null
					// and the timer is not restarted; if destroy runs later, it stops the timer
					// started here.
					synchronized (InMeetingCommonHelper.this) {
						if (inMeetingView == null) {
							return;
						}
						inMeetingView.setRecordingState(0);
						startTimer();
					}
				}
			}, 250);
		}
	}

	/**
	 * Opens the meeting-security popup over the view's activity, laid out for landscape when the
	 * current configuration is landscape, and records the user click. Without a view or an
	 * activity nothing is shown. The popup is kept in securityInfoPopup so refresh or a move to
	 * the waiting room can close it.
	 */
	@Override
	public void onPause() {
		if (inMeetingView == null) {
			CrashReporter.reportWarning(TAG, " onClickMeetingSecurity mInMeetingView is null ");
			return;
		}

		if (inMeetingView.getActivity() == null) {
			CrashReporter.reportWarning(TAG, " onClickMeetingSecurity mInMeetingView.getActivity is null ");
			return;
		}

		int screenOrientation = AppUtils.getContext().getResources().getConfiguration().orientation;
		boolean isLandscape = screenOrientation == Configuration.ORIENTATION_LANDSCAPE;

		MeetingSecurityInfoView meetingSecurityInfoView = new MeetingSecurityInfoView(inMeetingView.getActivity());
		securityInfoPopup = new ContainerPopupBuilder(inMeetingView.getActivity(), meetingSecurityInfoView);
		securityInfoPopup.setTouchEnabled(true);
		securityInfoPopup.setLandscape(isLandscape);
		securityInfoPopup.show();

		Injection.getNotificationProvider().addUserClick("", "open_security_info_list_view", null);
	}

	/**
	 * Stops the timer and clears the view under the same lock that the delayed start in onResume
	 * takes, so a pending start cannot restart the timer afterwards.
	 */
	@Override
	public void destroy() {
		synchronized (this) {
			stopTimer();
			inMeetingView = null;
		}
	}

	/**
	 * Closes the security popup, if one is open, and drops the reference so a repeated call does
	 * nothing.
	 */
	@Override
	public void refresh() {
		if (securityInfoPopup != null) {
			securityInfoPopup.dismissQuietly();
			securityInfoPopup = null;
		}
	}

	/**
	 * Builds the list fresh on each call from the selector's group-2 menu entries. It skips those
	 * that shouldHideItem marks, converts the rest with createMenuItem, then runs
	 * processMoreItemList over them.
	 */
	@Override
	public List<PopWindowItem> getPopItems() {
		List<PopWindowItem> listItem = new ArrayList<>();
		if (ConfUI.getSelectorInstance() != null) {
			List<MenuItem> confMenuItem = ConfUI.getSelectorInstance().getGroup2();
			MeetingInfo meetingInfo = NativeSDK.getConfStateApi().getMeetingInfo();
			if (confMenuItem != null) {
				for (MenuItem confMenuItemElem : confMenuItem) {
					if (shouldHideItem(confMenuItemElem, meetingInfo)) {
						continue;
					}
					listItem.add(createMenuItem(confMenuItemElem));
				}
			}
		}
		// With no menu selector or no menu items, the empty list is returned without filtering.
		if (listItem.isEmpty()) {
			return listItem;
		}
		processMoreItemList(listItem);

		return listItem;
	}

	/**
	 * Sets the view's recording state to 8 and stops the QoS refresh; onResume later sets the
	 * state back to 0 and restarts the timer.
	 */
	@Override
	public void updateItems() {
		if (inMeetingView != null) {
			inMeetingView.setRecordingState(8);
			stopTimer();
		}
	}

	/**
	 * Copies the text, id, icon and the checked and unchecked texts from the menu entry, and
	 * stores the source MenuItem as the item's tag.
	 */
	private PopWindowItem createMenuItem(MenuItem confMenuItem) {
		PopWindowItem item = new PopWindowItem(AppUtils.getApplication(), AppUtils.getContext().getString(confMenuItem.getTextRes()));
		applyMenuStyle(confMenuItem, item);
		item.setId(confMenuItem.getId());
		item.t(confMenuItem.getImage());
		item.s(AppUtils.getContext().getString(confMenuItem.getCheckedText()));
		item.v(AppUtils.getContext().getString(confMenuItem.getUnCheckedText()));
		item.setLineColor(R.color.velsaren_more_popup_divider);
		item.setTag(confMenuItem);
		return item;
	}

	/**
	 * Only StyledMenuItemModel entries with the ENTER style change the item; other entries, and
	 * styled ones with a null style, are left as built.
	 */
	private void applyMenuStyle(MenuItem confMenuItem, PopWindowItem item) {
		if (confMenuItem instanceof StyledMenuItemModel) {
			MenuItemStyle confMenuStyleType = ((StyledMenuItemModel) confMenuItem).getMenuItemStyle();
			if (confMenuStyleType == null) {
				CrashReporter.reportInfo(TAG, "confMenuStyleType is null");
				return;
			} else if (confMenuStyleType == MenuItemStyle.HWM_CONF_MENU_ITEM_ENTER) {
				item.q(true);
			}
		}
	}

	/***
	 *
	 * @param arg0 PageState;
	 */
	@Override
	public void onPageScrollStateChanged(int arg0) {
		if (inMeetingView == null) {
			return;
		}
		// 1: dragging
		if (arg0 == 1) {
			// Remembers where the drag began and stops orientation changes while the pager moves.
			scrollStartPage = inMeetingView.getSelectedCount();
			inMeetingView.enableOrientationListener(false);
		}
		// 0代表处于空闲
		if (arg0 == 0) {
			// Orientation returns to sensor-driven on every idle state, whether or not the page
			// changed.
			inMeetingView.setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
			// The orientation listener is turned back on here only if the drag ended on the page where it
			// started.
			if (scrollStartPage == inMeetingView.getSelectedCount()) {
				inMeetingView.enableOrientationListener(true);
			}
			// Moving forward onto a gallery page from a page that is not a gallery page requests the
			// gallery's streams; currentPage holds the last index passed to onPageSelected.
			if (currentPage > scrollStartPage && inMeetingView.getContentFragment() instanceof GalleryVideoFragment) {
				if (!(inMeetingView.getPageFragment(scrollStartPage) instanceof GalleryVideoFragment)) {
					((GalleryVideoFragment) inMeetingView.getContentFragment()).onMultiStreamScanRequested();
				}
			}
		}
	}

	/**
	 * Back to the first page: the page-scroll state kept here starts over.
	 */
	@Override
	public void resetPage() {
		scrollStartPage = 0;
		currentPage = 0;
	}

	@Override
	public void onPageSelected(int arg0) {
		if (inMeetingView == null) {
			CrashReporter.reportInfo(TAG, " onPageSelected error mInMeetingView is null ");
			return;
		}

		CrashReporter.reportInfo(TAG, " onPageSelected arg0: " + arg0);

		// handlePageSelected must run before notifyPageChanged, because it compares the new index
		// with currentPage, which notifyPageChanged then overwrites.
		handlePageSelected(arg0);
		notifyPageChanged(arg0);
	}

	/**
	 * Video QoS is passed only when InMeetingUtils.isAllowedWithFlag accepts the video-meeting
	 * flag, and null otherwise; audio QoS is always passed.
	 */
	private void updateQosInfo() {
		if (inMeetingView != null) {
			boolean rtcVideoAllowed = InMeetingUtils.isAllowedWithFlag(MeetingInfoUtils.isVideoMeeting());
			inMeetingView.updateStats(rtcVideoAllowed ? NativeSDK.getConfStateApi().getVideoQOSInfo() : null
					, NativeSDK.getConfStateApi().getAudioQOSInfo());
		}
	}

	/**
	 * Registered in hide and removed in show. When the user is moved to the waiting room, an open
	 * security popup is dismissed.
	 */
	private final ConfStateNotifyCallback confStateCallback = new ConfStateNotifyCallback() {
		@Override
		public void onJoinStatusChanged(JoinStatusType joinStatus) {
			CrashReporter.reportInfo(TAG, " onJoinStatusChanged joinStatus : " + joinStatus);
			if (joinStatus == JoinStatusType.JOIN_STATUS_WAITINGROOM) {
				if (securityInfoPopup != null) {
					securityInfoPopup.dismiss();
				}
			}
		}
	};

	/**
	 * Asks the view to show its meeting-started state only when in a conference, in a video call
	 * or while sharing is active; otherwise nothing happens.
	 */
	private void showOrHideToolbar() {
		CrashReporter.reportInfo(TAG, "handleShowOrHideToolbar");
		if (null != inMeetingView) {
			if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isVideoCall() || ConfShareHelper.isShareActive()) {
				CrashReporter.reportInfo(TAG, "In conf or video call or sharing, showOrHideToolbar");
				inMeetingView.showMeetingStarted();
			}
		}
	}


	/**
	 * Uses the same guard as showOrHideToolbar, but sets the view's video quality to 0 instead.
	 */
	private void showToolbar() {
		CrashReporter.reportInfo(TAG, "handleShowToolbar");
		if (null != inMeetingView) {
			if (NativeSDK.getConfMgrApi().isInConf() || PrivateApiFactory.getCallApi().isVideoCall() || ConfShareHelper.isShareActive()) {
				CrashReporter.reportInfo(TAG, "In conf or video call or sharing, showToolbar");
				inMeetingView.setVideoQuality(0);
			}
		}
	}

	@Override
	public void handle(int what, Object data) {
		// Routes the three subscribed message ids; any other id is ignored.
		switch (what) {
			case 900004:
				showToolbar();
				break;
			case 900002:
				showOrHideToolbar();
				break;
			case 900003:
				// Only a Boolean payload turns the orientation listener on or off; other payloads are ignored.
				if (data instanceof Boolean) {
					if (inMeetingView != null) {
						inMeetingView.enableOrientationListener((Boolean) data);
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Cloud recording counts as available when meeting info exists and its record mode is neither
	 * DISABLE nor LIVE; with no meeting info the answer is false.
	 */
	private boolean isRecordEnabled() {
		MeetingInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
		if (confBaseInfo != null) {
			ConfRecordMode recordMode = confBaseInfo.getRecordMode();
			return !(recordMode == ConfRecordMode.CONF_RECORD_DISABLE
					|| recordMode == ConfRecordMode.CONF_RECORD_LIVE);
		}
		return false;
	}

	/**
	 * 是否是rtc会议
	 */
	private boolean isRtcConf() {
		// A null meeting info counts as not RTC, so the record entry is then decided by the role
		// checks.
		ConfBaseInfo confBaseInfo = NativeSDK.getConfStateApi().getMeetingInfo();
		if (confBaseInfo != null) {
			ConfServerType confServerType = confBaseInfo.getConfServerType();
			return confServerType == ConfServerType.RTC;
		}
		return false;
	}

	/**
	 * Pushes the index to the view when one exists, but updates currentPage even without a view.
	 */
	private void notifyPageChanged(int index) {
		if (inMeetingView != null) {
			inMeetingView.setPageIndex(index);
		}
		currentPage = index;
	}

	/**
	 * When page 0 is a DataFragment: selecting 0 dispatches 200004 and 400001 and re-enables
	 * orientation. Selecting 1 dispatches 200005, then 200006 only on a forward move. Any later
	 * page dispatches 200005 and 400001. Without a data page, only a forward move onto page 1
	 * dispatches 400001, with this helper as payload. Example: going from page 2 to 1 gives 1 < 2,
	 * so an event is logged and 200006 is skipped.
	 */
	private void handlePageSelected(int arg0) {
		if (inMeetingView == null) {
			return;
		}
		inMeetingView.setHeadIndex(arg0);
		inMeetingView.onPageSelected(arg0);

		if (inMeetingView.getPageFragment(0) instanceof DataFragment) {
			if (arg0 == 0) {
				ConfMsgHandler.getInstance().dispatchMessage(200004, null);
				ConfMsgHandler.getInstance().dispatchMessage(400001, null);
				inMeetingView.enableOrientationListener(true);
			} else if (arg0 == 1) {
				ConfMsgHandler.getInstance().dispatchMessage(200005, null);
				if (arg0 < currentPage) {
					CrashReporter.reportEvent(TAG, "arg0 < oldPageIndex");
				} else {
					ConfMsgHandler.getInstance().dispatchMessage(200006, null);
				}
			} else {
				ConfMsgHandler.getInstance().dispatchMessage(200005, null);
				ConfMsgHandler.getInstance().dispatchMessage(400001, null);
			}
		} else {
			if (arg0 == 1 && arg0 > currentPage) {
				ConfMsgHandler.getInstance().dispatchMessage(400001, this);
			}
		}
	}

	/**
	 * The disconnect entry is removed once audio is disconnected, and the connect entry once it is
	 * connected. Both are removed when audio is not on stage. The audio state is read for every
	 * item, but only these two ids are acted on.
	 */
	private void filterAudioItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		AudioState audioState = NativeSDK.getDeviceMgrApi().getAudioState();
		if (itemAtIndex.getId() == R.id.velsaren_inmeeting_disconnect_audio) {
			if (audioState == AudioState.AUDIO_STATE_DISCONNECTED || !ConfUI.isAudioOnStage()) {
				iterator.remove();
			}
		} else if (itemAtIndex.getId() == R.id.velsaren_inmeeting_connect_audio) {
			if (audioState == AudioState.AUDIO_STATE_CONNECTED || !ConfUI.isAudioOnStage()) {
				iterator.remove();
			}
		}
	}

	/**
	 * The audio-to-video entry is removed during a video call, the inverse of
	 * filterVideoToAudioItem.
	 */
	private void filterAudioToVideoItem(PopWindowItem itemAtIndex, Iterator<PopWindowItem> iterator) {
		if (itemAtIndex.getId() == R.id.velsaren_more_menu_audio_to_video) {
			if (PrivateApiFactory.getCallApi().isVideoCall()) {
				iterator.remove();
			}
		}
	}

	/**
	 * Asks the share API (cast to IConfShareImpl) for data-stream stats. On success they are shown
	 * if the view still exists; failures are ignored, so the view keeps its last stats until the
	 * next 5-second tick.
	 */
	private void requestDataQos() {
		((IConfShareImpl) NativeSDK.getConfShareApi()).getDataQos(new SdkCallback<ConfStreamStats>() {
			@Override
			public void onSuccess(ConfStreamStats confStreamStats) {
				if (inMeetingView != null) {
					inMeetingView.showStatus(confStreamStats);
				}
			}

			@Override
			public void onFailed(SDKERR sdkerr) {

			}
		});
	}
}
