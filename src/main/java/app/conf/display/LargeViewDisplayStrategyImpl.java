/*
 * Builds a four-layer large/small view layout for the call or conference screen and hands it, with
 * the previous one, to a PairChangeListener. Events arrive through onDataEvent into the
 * synchronized handleFactorEvent, which updates the remote or self user id and their change flags
 * and then calls confirmDisplayMode. That method fixes layer 1 (large only, or large plus small)
 * and derives the local/remote placement once. From these it builds layer 2 (video or avatar),
 * layer 3 (placement) and layer 4 (content changed or not). lastLayout and both change flags are
 * shared between event handling and building, and are reset after each delivered layout.
 */
package app.conf.display;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.enums.GeneralWatchResolutionLevel;
import com.huawei.hwmsdk.enums.StreamType;
import com.huawei.hwmsdk.model.result.AttendeeSizeInfo;
import com.huawei.hwmsdk.model.result.SelfConstantInfo;

import app.avatar.ServerMultiPicUtil;
import app.conf.PrivateApiFactory;
import app.log3.CrashReporter;
import app.dialog2.ConfUIConfig;

import conference.model.LargeSmallViewPair;
import conference.model.LargeViewDisplayMode;

import watch.strategy.MixedWatchStrategy;
import watch.strategy.RemoteViewWatchStrategy;
import watch.strategy.WatchType;

public class LargeViewDisplayStrategyImpl implements DataShareCallback
{
    public static final String TAG = LargeViewDisplayStrategyImpl.class.getSimpleName();

    /**
     * Picks the watch request that getLocalStatus restarts: TYPE_DATA uses the mixed strategy on
     * main and aux streams, and anything else uses the remote-view strategy.
     */
    public final ContentType2 contentType;

    /**
     * Layout last delivered; it is passed to the listener as the previous layout, and it is null
     * after MODE_VIEW_INIT or clear(), so the next delivery has no predecessor.
     */
    public LargeViewDisplayMode lastLayout = null;

    /**
     * Null until setListener is called; without a listener, layouts are still computed and stored
     * in lastLayout but not delivered.
     */
    public PairChangeListener displayListener = null;

    /**
     * Remote user whose stream decides layer 2. It is 0 until an event carries an Integer id, and
     * a positive value forces a per-user stream lookup even while server multi-picture is on.
     */
    public int remoteUserId = 0;

    /**
     * True only right after updateRemoteUserId saw a new id; it drives the remote side of layer 4
     * and is cleared after each delivered layout.
     */
    public boolean remoteContentChanged = false;

    /**
     * Fetched from the SDK; once it is non-zero, updateSelfUserId stops querying.
     */
    public int selfUserId = 0;

    /**
     * True only on the attendee update that first obtained selfUserId; it drives the local side of
     * layer 4.
     */
    public boolean localContentChanged = false;

    public LargeViewDisplayStrategyImpl(ContentType2 type)
    {
        this.contentType = type;
    }

    /**
     * Sets the flag only for a differing id. Starting from 0, id 5 gives true; a second event with
     * 5 sets the flag back to false.
     */
    public final void updateRemoteUserId(int userId) {
        if (remoteUserId != userId) {
            remoteContentChanged = true;
            remoteUserId = userId;
        } else {
            remoteContentChanged = false;
        }
    }

    /**
     * Layers are built in order because layers 2 to 4 depend on layer 1 and on one shared
     * localStatus. Computing localStatus once also limits its side effects (clearing the
     * inviting-mic flag and restarting a watch request) to one per build. If any layer comes back
     * null, the method warns and returns without notifying, leaving lastLayout and both change
     * flags as they were.
     */
    public final void confirmDisplayMode()
    {
        LargeViewDisplayMode newLayout = new LargeViewDisplayMode();

        LargeViewMode mode = getFirstLayerMode();
        newLayout.setLayer1(mode);

        LargeSmallViewPair<LocalViewMode> localStatus = getLocalStatus();

        CrashReporter.reportInfo(TAG, "confirmDisplayMode firstLayerMode = " + mode + ", localStatus: largeViewMode = " + localStatus.getLarge() + ", smallViewMode = " + localStatus.getSmall() + ", isRemoteContentChanged = " + remoteContentChanged);

        LargeSmallViewPair<DisplayContent> secondLayerMode = getSecondLayerMode(mode, localStatus);
        if (secondLayerMode == null) {
            CrashReporter.reportWarning(TAG, "getSecondLayerMode error");
            return;
        }
        newLayout.setLayer2(secondLayerMode);

        LargeSmallViewPair<LocalViewMode> thirdLayerMode = getThirdLayerMode(mode, localStatus);
        if (thirdLayerMode == null) {
            CrashReporter.reportWarning(TAG, "getThirdLayerMode error");
            return;
        }
        newLayout.setLayer3(thirdLayerMode);

        LargeSmallViewPair<ContentChangeMode> fourLayerMode = getFourthLayerMode(mode, localStatus);
        if (fourLayerMode == null) {
            CrashReporter.reportWarning(TAG, "getFourthLayerMode error");
            return;
        }
        newLayout.setLayer4(fourLayerMode);

        if (displayListener != null) {
            displayListener.onPairChanged(lastLayout, newLayout);
        }

        // Flags are cleared only after delivery, so the next build reports MODE_SAME unless
        // another id change arrives first.
        lastLayout = newLayout;
        localContentChanged = false;
        remoteContentChanged = false;
    }

    /**
     * In a call, the small view shows only for a video call while isConfRunning is true. Otherwise
     * it needs a connected conference, isConfRunning, and more than one video attendee, with one
     * added during a role switch. For example, one attendee plus a role switch counts as 2 and
     * shows both views.
     */
    public final LargeViewMode getFirstLayerMode()
    {
        boolean isCallExist = PrivateApiFactory.getCallApi().isInCall();

        boolean isOpenPip = ConfUIConfig.getInstance().isConfRunning();

        CrashReporter.reportInfo(TAG, "getFirstLayerMode isCallExist = " + isCallExist + ", isOpenPip = " + isOpenPip);

        if (isCallExist) {
            if (PrivateApiFactory.getCallApi().isVideoCall() && isOpenPip) {
                return LargeViewMode.MODE_LARGE_AND_SMALL;
            }

            return LargeViewMode.MODE_ONLY_LARGE;
        }

        AttendeeSizeInfo sizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
        // A missing size result counts as zero attendees, which falls through to large only.
        int onlineCount = (sizeInfo == null) ? 0 : sizeInfo.getVideoAttendeeSize();

        // 角色切换中，在线与会者数加1
        if (ConfUIConfig.getInstance().isRoleSwitching()) {
            onlineCount++;
        }

        // 没入会或者在线人数只有一个人，不显示pip窗口
        if (!NativeSDK.getConfStateApi().getConfIsConnected() || onlineCount <= 1 || !isOpenPip) {
            return LargeViewMode.MODE_ONLY_LARGE;
        }

        // 有人入会，返回都显示
        return LargeViewMode.MODE_LARGE_AND_SMALL;
    }

    /**
     * 获取第四层大小画面的内容变化
     */
    public final LargeSmallViewPair<ContentChangeMode> getFourthLayerMode(LargeViewMode largeViewMode, LargeSmallViewPair<LocalViewMode> localStatus)
    {
        // Each view's change flag follows the side it shows: the remote flag goes to whichever
        // view localStatus marks MODE_REMOTE, and the local flag goes to the other. With large
        // only, the small view is MODE_DISPLAY_NULL. Example: with both views, large remote,
        // remoteUserId just changed and the self id unchanged, the result is large MODE_CHANGE and
        // small MODE_SAME.
        LargeSmallViewPair<ContentChangeMode> pair = new LargeSmallViewPair<>();

        if (largeViewMode == LargeViewMode.MODE_ONLY_LARGE) {
            if (localStatus.getLarge() == LocalViewMode.MODE_REMOTE) {
                ContentChangeMode mode = remoteContentChanged ? ContentChangeMode.MODE_CHANGE : ContentChangeMode.MODE_SAME;
                pair.setLarge(mode);
            } else {
                // Any large value other than MODE_REMOTE, including MODE_LOCAL, uses the local
                // flag.
                ContentChangeMode mode = localContentChanged ? ContentChangeMode.MODE_CHANGE : ContentChangeMode.MODE_SAME;
                pair.setLarge(mode);
            }

            pair.setSmall(ContentChangeMode.MODE_DISPLAY_NULL);

            return pair;
        } else if (largeViewMode == LargeViewMode.MODE_LARGE_AND_SMALL) {
            if (localStatus.getLarge() == LocalViewMode.MODE_REMOTE) {
                ContentChangeMode mode = remoteContentChanged ? ContentChangeMode.MODE_CHANGE : ContentChangeMode.MODE_SAME;
                pair.setLarge(mode);

                mode = localContentChanged ? ContentChangeMode.MODE_CHANGE : ContentChangeMode.MODE_SAME;
                pair.setSmall(mode);
            } else {
                ContentChangeMode mode = localContentChanged ? ContentChangeMode.MODE_CHANGE : ContentChangeMode.MODE_SAME;
                pair.setLarge(mode);

                mode = remoteContentChanged ? ContentChangeMode.MODE_CHANGE : ContentChangeMode.MODE_SAME;
                pair.setSmall(mode);
            }

            return pair;
        } else {
            return null;
        }
    }

    /**
     * 获取本端显示的模式
     */
    public final LargeSmallViewPair<LocalViewMode> getLocalStatus()
    {
        // Decides which side fills each view. In a call, video calls show both sides and audio
        // calls show local only. In a connected conference with fewer than 2 video attendees (a
        // role switch adds one), only local shows and a set inviting-mic flag is cleared; with 2
        // or more, both sides show. When not connected, only local shows.
        LargeSmallViewPair<LocalViewMode> result = new LargeSmallViewPair<>();

        boolean isCallExist = PrivateApiFactory.getCallApi().isInCall();

        // Read once at entry; switchChanged becomes true only if this was set and the attendee
        // count forced local-only.
        boolean isSwitch = ConfUIConfig.getInstance().isInvitingMic();
        boolean switchChanged = false;

        CrashReporter.reportInfo(TAG, "getLocalStatus isSwitch = " + isSwitch);

        if (isCallExist) {
            if (PrivateApiFactory.getCallApi().isVideoCall()) {
                fillLocalRemoteModes(result);
            } else {
                fillLocalOnlyModes(result);
            }
        } else {
            boolean isConfJoined = NativeSDK.getConfStateApi().getConfIsConnected();
            if (isConfJoined) {
                AttendeeSizeInfo sizeInfo = NativeSDK.getConfStateApi().getConfAttendeeSize();
                int onlineCount = (sizeInfo == null) ? 0 : sizeInfo.getVideoAttendeeSize();

                // 角色切换中，在线与会者数加1
                if (ConfUIConfig.getInstance().isRoleSwitching()) {
                    onlineCount++;
                }

                CrashReporter.reportInfo(TAG, "getLocalStatus attendCount = " + onlineCount);
                // 总人数少于2只显示本端
                if (onlineCount < 2) {
                    if (isSwitch) {
                        switchChanged = true;
                        // Clearing the flag puts later fillLocalRemoteModes calls back in
                        // remote-large order; switchChanged triggers the watch request below.
                        ConfUIConfig.getInstance().setInvitingMic(false);
                    }

                    result.setLarge(LocalViewMode.MODE_LOCAL);
                    result.setSmall(LocalViewMode.MODE_DISPLAY_NULL);
                } else {
                    fillLocalRemoteModes(result);
                }

            } else {
                fillLocalOnlyModes(result);
            }
        }

        // 切换状态被重置后，重新发起选看
        if (switchChanged) {
            CrashReporter.reportInfo(TAG, "getLocalStatus switchChanged");
            if (contentType == ContentType2.TYPE_DATA) {
                MixedWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH, WatchType.TYPE_MAIN, WatchType.TYPE_AUX);
            } else {
                RemoteViewWatchStrategy.startWatchRequest(GeneralWatchResolutionLevel.WATCH_RESOLUTION_HIGH);
            }
        }

        return result;
    }

    /**
     * 获取第二层大小画面的内容
     */
    public final LargeSmallViewPair<DisplayContent> getSecondLayerMode(LargeViewMode largeViewMode, LargeSmallViewPair<LocalViewMode> localStatus)
    {
        // Dispatches on layer 1; any other value yields null, which makes confirmDisplayMode stop
        // without delivering.
        if (largeViewMode == LargeViewMode.MODE_ONLY_LARGE) {
            return getSecondLayerModeForOnlyLarge(localStatus);
        }

        if (largeViewMode == LargeViewMode.MODE_LARGE_AND_SMALL) {
            return getSecondLayerModeForBoth(localStatus);
        }

        return null;
    }

    /**
     * Only the large view gets content: local when localStatus marks it MODE_LOCAL, and remote for
     * any other value. The small view is MODE_DISPLAY_NULL.
     */
    public final LargeSmallViewPair<DisplayContent> getSecondLayerModeForOnlyLarge(LargeSmallViewPair<LocalViewMode> localStatus)
    {
        LargeSmallViewPair<DisplayContent> pair = new LargeSmallViewPair<>();

        if (localStatus.getLarge() == LocalViewMode.MODE_LOCAL)
        {
            DisplayContent content = getSecondLayerLocalMode();
            pair.setLarge(content);

            pair.setSmall(DisplayContent.MODE_DISPLAY_NULL);
        } else {
            DisplayContent content = getSecondLayerRemoteMode();
            pair.setLarge(content);
            pair.setSmall(DisplayContent.MODE_DISPLAY_NULL);
        }

        return pair;
    }

    /**
     * Both contents are computed first and then placed by localStatus, so swapping the views swaps
     * the contents without another query.
     */
    public final LargeSmallViewPair<DisplayContent> getSecondLayerModeForBoth(LargeSmallViewPair<LocalViewMode> localStatus)
    {
        LargeSmallViewPair<DisplayContent> pair = new LargeSmallViewPair<>();

        DisplayContent localContent = getSecondLayerLocalMode();
        DisplayContent remoteContent = getSecondLayerRemoteMode();

        if (localStatus.getLarge() == LocalViewMode.MODE_LOCAL) {
            pair.setLarge(localContent);
            pair.setSmall(remoteContent);
        } else {
            pair.setLarge(remoteContent);
            pair.setSmall(localContent);
        }

        return pair;
    }

    /**
     * The local side shows video during a call regardless of the cover image; outside a call, an
     * active cover image replaces video with the avatar.
     */
    public final DisplayContent getSecondLayerLocalMode()
    {
        // 通话中直接显示视频流
        boolean isCall = PrivateApiFactory.getCallApi().isInCall();
        if (isCall) {
            return DisplayContent.MODE_DISPLAY_VIDEO;
        }

        boolean isLocalCoverImage = NativeSDK.getConfStateApi().getLocalVideoIsCoverImage();
        CrashReporter.reportInfo(TAG, "getSecondLayerLocalMode isLocalCoverImage = "+isLocalCoverImage);

        if (isLocalCoverImage) {
            return DisplayContent.MODE_DISPLAY_AVATAR;
        } else {
            return DisplayContent.MODE_DISPLAY_VIDEO;
        }
    }

    /**
     * Outside a call, it asks the SDK for remoteUserId's stream type when the id is positive or
     * server multi-picture is off. With multi-picture on and id 0 it returns video without a
     * lookup, as it does in any call. Only STREAM_TYPE_VIDEO maps to video; picture,
     * audio-picture, none and unrecognised types map to avatar, the last with a warning.
     */
    @SuppressWarnings("OverlyComplexMethod")
    public final DisplayContent getSecondLayerRemoteMode()
    {
        // 通话中直接显示视频流
        boolean isCall = PrivateApiFactory.getCallApi().isInCall();

        CrashReporter.reportInfo(TAG, "getSecondLayerRemoteMode isInMultiPic = "+ServerMultiPicUtil.isServerMultiPicStarted()+", mRemoteUserId = "+remoteUserId);
        if (!isCall && (remoteUserId > 0 || !ServerMultiPicUtil.isServerMultiPicStarted()))
        {
            StreamType streamType = NativeSDK.getConfStateApi().getVideoStreamTypeByUserId(remoteUserId, true);
            CrashReporter.reportInfo(TAG, "getSecondLayerRemoteMode streamType = " + streamType.getValue());

            switch (streamType) {
                case STREAM_TYPE_VIDEO:
                    return DisplayContent.MODE_DISPLAY_VIDEO;
                case STREAM_TYPE_PICTURE:
                case STREAM_TYPE_AUDIO_PICTURE:
                case STREAM_TYPE_NONE:
                    return DisplayContent.MODE_DISPLAY_AVATAR;
                default:
                    CrashReporter.reportWarning(TAG, "unknown streamType");
                    return DisplayContent.MODE_DISPLAY_AVATAR;
            }
        } else {
            return DisplayContent.MODE_DISPLAY_VIDEO;
        }
    }

    /**
     * 获取第三层大小画面的内容
     */
    public final LargeSmallViewPair<LocalViewMode> getThirdLayerMode(LargeViewMode largeViewMode, LargeSmallViewPair<LocalViewMode> localStatus)
    {
        // With large only, it copies the large side into a new pair and blanks the small one; with
        // both views, it returns the localStatus instance itself.
        LargeSmallViewPair<LocalViewMode> pair = new LargeSmallViewPair<>();

        if (largeViewMode == LargeViewMode.MODE_ONLY_LARGE) {
            pair.setLarge(localStatus.getLarge());
            pair.setSmall(LocalViewMode.MODE_DISPLAY_NULL);

            return pair;
        } else if (largeViewMode == LargeViewMode.MODE_LARGE_AND_SMALL) {
            return localStatus;
        } else {
            return null;
        }
    }

    /**
     * Clears the local flag on every call, then queries the self id only while it is still 0. The
     * flag is set only by the call that first gets a non-zero id. For example, a first update with
     * id 7 sets selfUserId to 7 and sets the flag; later updates return early with the flag false.
     * A null info or id 0 leaves the value at 0 for the next try.
     */
    public final void updateSelfUserId() {
        localContentChanged = false;

        if (selfUserId != 0) {
            return;
        }

        SelfConstantInfo selfInfo = NativeSDK.getConfStateApi().getSelfConstantInfo();
        if (selfInfo != null) {
            selfUserId = selfInfo.getUserId();
        }

        if (selfUserId != 0) {
            localContentChanged = true;
        }
    }

    /**
     * Synchronized so one event's id update and rebuild finish before the next event starts.
     * Id-bearing events update remoteUserId only when obj is an Integer, but they rebuild either
     * way. P2P/video-switch and RTC audience events only rebuild, and unrecognised events warn and
     * return without rebuilding.
     */
    public final synchronized void handleFactorEvent(FactorEvent type, Object obj)
    {
        CrashReporter.reportInfo(TAG, "handleFactorEvent type = " + type + ", obj = " + obj);

        switch (type)
        {
            case MODE_VIEW_INIT:
                // Forgetting lastLayout makes the following delivery pass null as the previous
                // layout.
                lastLayout = null;
                break;
            case MODE_WINDOW_SWITCH:
            case MODE_REMOTE_NAME_CHANGED:
            case MODE_REMOTE_MUTE_CHANGED:
            case MODE_WATCH_NOTIFY:
            case MODE_COVER_IMAGE_CHANGED:
                if (obj instanceof Integer) {
                    updateRemoteUserId(Integer.class.cast(obj));
                }
                break;
            case MODE_P2P_OR_VIDEO_SWITCHED:
            case MODE_RTC_SPEAK_AUDIENCE_STATUS_CHANGED:
                break;
            case MODE_ONLINE_ATTENDEE_UPDATE:
                updateSelfUserId();
                break;
            default:
                CrashReporter.reportWarning(TAG, "unknown event");
                return;
        }

        confirmDisplayMode();
    }

    /**
     * While the inviting-mic flag is set, local takes the large view and remote the small one;
     * otherwise remote is large.
     */
    public final void fillLocalRemoteModes(LargeSmallViewPair<LocalViewMode> result) {
        if (ConfUIConfig.getInstance().isInvitingMic()) {
            result.setLarge(LocalViewMode.MODE_LOCAL);
            result.setSmall(LocalViewMode.MODE_REMOTE);
        } else {
            result.setLarge(LocalViewMode.MODE_REMOTE);
            result.setSmall(LocalViewMode.MODE_LOCAL);
        }
    }

    public final void fillLocalOnlyModes(LargeSmallViewPair<LocalViewMode> result) {
        result.setLarge(LocalViewMode.MODE_LOCAL);
        result.setSmall(LocalViewMode.MODE_DISPLAY_NULL);
    }

    /**
     * Routes data events into the synchronized handler.
     */
    @Override
    public void onDataEvent(FactorEvent event, Object obj) {
        handleFactorEvent(event, obj);
    }

    @Override
    public void clear() {
        lastLayout = null;
    }

    @Override
    public void setListener(PairChangeListener listener) {
        displayListener = listener;
    }

    public enum ContentType2 {
        TYPE_DATA,
        TYPE_VIDEO
    }

    /**
     * 大小画面显示模式
     */
    public enum LargeViewMode
    {
        /**
         * Layer 1 values; getFirstLayerMode returns only these two.
         */
        MODE_ONLY_LARGE(0, "只显示大画面"),
        MODE_LARGE_AND_SMALL(1, "大小画面都显示");

        public int type;

        public String description;

        LargeViewMode(int type, String description) {
            this.type = type;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 本端显示的内容
     */
    public enum LocalViewMode
    {
        /**
         * Placement values used for layers 3 and 4; MODE_DISPLAY_NULL (type -1) marks an unused
         * view.
         */
        MODE_LOCAL(0, "显示本端"),
        MODE_REMOTE(1, "显示远端"),
        MODE_DISPLAY_NULL(-1, "不显示");

        public int type;

        public String description;

        LocalViewMode(int type, String description) {
            this.type = type;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 第二层大小画面的内容
     */
    public enum DisplayContent
    {
        /**
         * Layer 2 values; MODE_DISPLAY_NULL fills the small view when only the large one shows.
         */
        MODE_DISPLAY_VIDEO(0, "显示视频"),
        MODE_DISPLAY_AVATAR(1, "显示头像"),
        MODE_DISPLAY_NULL(-1, "不显示");

        public int type;

        public String description;

        DisplayContent(int type, String description) {
            this.type = type;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 内容变更的方式
     */
    public enum ContentChangeMode
    {
        /**
         * Layer 4 values: MODE_CHANGE when that side's change flag is set, MODE_SAME otherwise,
         * and MODE_DISPLAY_NULL for an unused small view.
         */
        MODE_SAME(0, "显示内容不变"),
        MODE_CHANGE(1, "显示内容变化"),
        MODE_DISPLAY_NULL(-1, "不显示");

        public int type;

        public String description;

        ContentChangeMode(int type, String description) {
            this.type = type;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Inputs to handleFactorEvent; every constant leads to a rebuild there, and five of them may
     * also carry a remote user id as an Integer.
     */
    public enum FactorEvent
    {
        MODE_ONLINE_ATTENDEE_UPDATE(0, "在线与会者更新"),
        MODE_WINDOW_SWITCH(1, "用户切换大小画面"),
        MODE_WATCH_NOTIFY(2, "选看上报"),
        MODE_VIEW_INIT(3, "界面初始化"),
        MODE_COVER_IMAGE_CHANGED(4, "覆盖默认头像状态变化"),
        MODE_P2P_OR_VIDEO_SWITCHED(5, "点对点通话接通或者音频转视频成功"),
        MODE_RTC_SPEAK_AUDIENCE_STATUS_CHANGED(6, "RTC会议中，观众发言状态改变导致的大小画面布局变化"),
        MODE_REMOTE_NAME_CHANGED(7, ""),
        MODE_REMOTE_MUTE_CHANGED(8, "静音状态变化");

        public int type;

        public String description;

        FactorEvent(int type, String description) {
            this.type = type;
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public int getType() {
            return type;
        }
    }
}
