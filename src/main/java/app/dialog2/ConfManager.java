package app.dialog2;

import android.app.Activity;

import com.huawei.hwmsdk.enums.AskHelpStateType;
import com.huawei.hwmsdk.enums.JoinStatusType;
import com.huawei.hwmsdk.model.result.BreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfInfoInBreakoutConf;
import com.huawei.hwmsdk.model.result.MoveBreakoutConfAttendeeInfo;
import com.huawei.hwmsdk.model.result.VoteInfo;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutMainConfBubbleTipMenuLayout;
import com.huawei.velsaren.presentation.view.component.breakout.BreakoutSubConfBubbleTipMenuLayout;

import app.log3.CrashReporter;
import app.router.ActivityTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

/**
 * Conference state the in-meeting screens share beside ConfUIConfig: breakout rooms (the room
 * joined, its info, the pending move, tip modes and tips already shown, ask-help state and the
 * attendee caches), the howling mute, the vote, the experience video and the join status seen
 * last. Created lazily by getInstance() and shared by every caller.
 */
public class ConfManager {
    public static final String TAG = "ConfManager";

    /**
     * The gallery layouts put four videos on a page (FOUR_VIDEO_CONTAINS_SELF and
     * FOUR_VIDEO_NO_SELF).
     */
    public static final int VIDEO_PAGE_SIZE = 4;

    public static volatile ConfManager instance;

    public String breakoutId;
    public String breakoutName;
    public ConfInfoInBreakoutConf confInfoInBreakoutConf;
    public MoveBreakoutConfAttendeeInfo moveBreakoutInfo;
    public boolean isSupportBreakoutConf;
    public BreakoutMainConfBubbleTipMenuLayout.TipMode mainTipMode;
    public BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode subTipMode;
    public final Set<String> shownTipKeys = new HashSet<>();
    public AskHelpStateType askHelpState = AskHelpStateType.ASK_STATE_NO_HELP;
    public Map<String, BreakoutConfAttendeeInfo> askHelpAttendeeCache = new HashMap<>();
    public Map<String, List<BreakoutConfAttendeeInfo>> attendeeMapCache;
    public boolean isInTransition;
    public long serverTimeOffset;
    public JoinStatusType joinStatus = JoinStatusType.JOIN_STATUS_NOT_INCONF;

    /**
     * Set when the howl detection muted mic and speaker, cleared when the speaker is opened again.
     */
    public boolean isSpeakerMutedByHowling;
    public long howlingMuteTime;
    public long howlingTipTime;
    public long lastLeaveTime;

    public VoteInfo voteInfo;
    public boolean isVoteEnabled;
    public boolean isDownloadDialogShown;
    public boolean isTipsDismissed;
    public boolean isShowVideoPlayerTip;
    public boolean isVideoPausedByUser;

    public static synchronized ConfManager getInstance() {
        if (instance == null) {
            instance = new ConfManager();
        }
        return instance;
    }

    /**
     * Run when the conference's UI resources are cleared (ConfUIConfig.clearConfUIResource): what
     * belonged to that conference goes. The model-download dialog counts once per process and
     * stays marked.
     */
    public void clear() {
        CrashReporter.reportInfo(TAG, "clear");
        breakoutId = null;
        breakoutName = null;
        confInfoInBreakoutConf = null;
        moveBreakoutInfo = null;
        isSupportBreakoutConf = false;
        mainTipMode = null;
        subTipMode = null;
        shownTipKeys.clear();
        askHelpState = AskHelpStateType.ASK_STATE_NO_HELP;
        askHelpAttendeeCache = new HashMap<>();
        attendeeMapCache = null;
        isInTransition = false;
        serverTimeOffset = 0;
        joinStatus = JoinStatusType.JOIN_STATUS_NOT_INCONF;
        isSpeakerMutedByHowling = false;
        howlingMuteTime = 0;
        howlingTipTime = 0;
        lastLeaveTime = 0;
        voteInfo = null;
        isVoteEnabled = false;
        isTipsDismissed = false;
        isShowVideoPlayerTip = false;
        isVideoPausedByUser = false;
    }

    public String getCurrentBreakoutId() {
        return breakoutId;
    }

    public void setBreakoutId(String breakoutId) {
        this.breakoutId = breakoutId;
    }

    public String getBreakoutConfTitle() {
        return breakoutName;
    }

    public void setBreakoutName(String breakoutName) {
        this.breakoutName = breakoutName;
    }

    public void updateSubConfList(ConfInfoInBreakoutConf confInfoInBreakoutConf) {
        this.confInfoInBreakoutConf = confInfoInBreakoutConf;
    }

    public ConfInfoInBreakoutConf getConfInfoInBreakoutConf() {
        return confInfoInBreakoutConf;
    }

    public ConfInfoInBreakoutConf getBreakoutConfInfo() {
        return confInfoInBreakoutConf;
    }

    public void updateMoveAttendeeInfo(MoveBreakoutConfAttendeeInfo info) {
        this.moveBreakoutInfo = info;
    }

    /**
     * A joined breakout room consumes the pending move, so the join clears it here.
     */
    public void setBreakoutInfo(MoveBreakoutConfAttendeeInfo info) {
        this.moveBreakoutInfo = info;
    }

    public MoveBreakoutConfAttendeeInfo getMoveBreakoutInfo() {
        return moveBreakoutInfo;
    }

    public boolean isSupportBreakoutCapability() {
        return isSupportBreakoutConf;
    }

    public void setSupportBreakoutConf(boolean supportBreakoutConf) {
        this.isSupportBreakoutConf = supportBreakoutConf;
    }

    public BreakoutMainConfBubbleTipMenuLayout.TipMode getMainTipMode() {
        return mainTipMode;
    }

    public void setMainBubbleTipMode(BreakoutMainConfBubbleTipMenuLayout.TipMode tipMode) {
        this.mainTipMode = tipMode;
    }

    public BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode getSubTipMode() {
        return subTipMode;
    }

    public void setSubBubbleTipMode(BreakoutSubConfBubbleTipMenuLayout.SubConfBubbleMode tipMode) {
        this.subTipMode = tipMode;
    }

    public boolean isTipShown(String confTipKey) {
        return shownTipKeys.contains(confTipKey);
    }

    public void setTipShown(String confTipKey) {
        shownTipKeys.add(confTipKey);
    }

    public void resetBreakoutTipSet() {
        shownTipKeys.clear();
    }

    public AskHelpStateType getAskHelpState() {
        return askHelpState;
    }

    public void setAskHelpState(AskHelpStateType askHelpState) {
        CrashReporter.reportInfo(TAG, "setAskHelpState " + askHelpState);
        this.askHelpState = askHelpState;
    }

    public Map<String, BreakoutConfAttendeeInfo> getAskHelpAttendeeCache() {
        return askHelpAttendeeCache;
    }

    public void setAskHelpAttendeeCache(Map<String, BreakoutConfAttendeeInfo> askHelpAttendeeCache) {
        this.askHelpAttendeeCache = askHelpAttendeeCache;
    }

    public Map<String, List<BreakoutConfAttendeeInfo>> getAttendeeMapCache() {
        return attendeeMapCache;
    }

    public void setAttendeeMapCache(Map<String, List<BreakoutConfAttendeeInfo>> attendeeMapCache) {
        this.attendeeMapCache = attendeeMapCache;
    }

    /**
     * Called before joining a breakout room or returning to the main conference: what belongs to
     * the room being left (its attendee caches, the help request and its sub-conference tip) is
     * dropped, so the next room starts from the SDK's answers.
     */
    public void prepareConfSwitch() {
        CrashReporter.reportInfo(TAG, "prepareConfSwitch");
        attendeeMapCache = null;
        askHelpAttendeeCache = new HashMap<>();
        askHelpState = AskHelpStateType.ASK_STATE_NO_HELP;
        subTipMode = null;
    }

    public boolean isInTransitionConf() {
        return isInTransition;
    }

    public void setInTransition(boolean inTransition) {
        this.isInTransition = inTransition;
    }

    public long getServerTimeOffset() {
        return serverTimeOffset;
    }

    public void setServerTimeOffset(long serverTimeOffset) {
        this.serverTimeOffset = serverTimeOffset;
    }

    public JoinStatusType getJoinStatus() {
        return joinStatus;
    }

    public void setJoinStatus(JoinStatusType joinStatus) {
        this.joinStatus = joinStatus;
    }

    /**
     * A new howl mutes only when the last one is not still holding mic and speaker muted.
     */
    public boolean canProcessHowlingMute() {
        return !isSpeakerMutedByHowling;
    }

    public boolean isSpeakerMutedByHowling() {
        return isSpeakerMutedByHowling;
    }

    public void setSpeakerMutedByHowling(boolean speakerMutedByHowling) {
        CrashReporter.reportInfo(TAG, "setSpeakerMutedByHowling " + speakerMutedByHowling);
        this.isSpeakerMutedByHowling = speakerMutedByHowling;
    }

    public boolean isHowlingMuted() {
        return isSpeakerMutedByHowling;
    }

    public void setHowlingMuted(boolean howlingMuted) {
        setSpeakerMutedByHowling(howlingMuted);
    }

    public void setHowlingMuteTime(long howlingMuteTime) {
        this.howlingMuteTime = howlingMuteTime;
    }

    public void setHowlingTipTime(long howlingTipTime) {
        this.howlingTipTime = howlingTipTime;
    }

    public void setLastLeaveTime(long lastLeaveTime) {
        this.lastLeaveTime = lastLeaveTime;
    }

    /**
     * The howling tip counts as shown once it was dismissed after the last mute, unless the
     * meeting screen was left, still muted, after that: the new screen shows it again.
     */
    public boolean isHowlingTipShown() {
        return howlingTipTime >= howlingMuteTime && howlingTipTime >= lastLeaveTime && howlingTipTime > 0;
    }

    public VoteInfo getVoteInfo() {
        return voteInfo;
    }

    public void setVoteInfo(VoteInfo voteInfo) {
        this.voteInfo = voteInfo;
    }

    public boolean isVoteEnabled() {
        return isVoteEnabled;
    }

    public void setVoteEnable(boolean voteEnable) {
        this.isVoteEnabled = voteEnable;
    }

    public boolean isDownloadDialogShown() {
        return isDownloadDialogShown;
    }

    public void setDownloadDialogShown(boolean downloadDialogShown) {
        this.isDownloadDialogShown = downloadDialogShown;
    }

    public boolean isTipsDismissed() {
        return isTipsDismissed;
    }

    public void setTipsDismissed(boolean tipsDismissed) {
        this.isTipsDismissed = tipsDismissed;
    }

    public boolean isShowVideoPlayerTip() {
        return isShowVideoPlayerTip;
    }

    public void setShowVideoPlayerTip(boolean showVideoPlayerTip) {
        this.isShowVideoPlayerTip = showVideoPlayerTip;
    }

    public boolean isVideoPausedByUser() {
        return isVideoPausedByUser;
    }

    public void setVideoPausedByUser(boolean videoPausedByUser) {
        this.isVideoPausedByUser = videoPausedByUser;
    }

    public int getPageSize() {
        return VIDEO_PAGE_SIZE;
    }

    public int getVideoPageSize() {
        return VIDEO_PAGE_SIZE;
    }

    public int getMaxVideoCount() {
        return VIDEO_PAGE_SIZE;
    }

    /**
     * True when no newer instance of the activity's class is on ActivityTracker's stack.
     */
    public boolean isLatestActivity(Activity activity) {
        Stack<Activity> activities = ActivityTracker.getActivities();
        synchronized (ActivityTracker.lock) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity act = activities.get(i);
                if (act.getClass() == activity.getClass()) {
                    return act == activity;
                }
            }
        }
        return false;
    }
}
