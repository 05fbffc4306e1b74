package app.conf.display;

import android.content.Intent;

import com.huawei.hwmsdk.enums.SDKERR;
import com.huawei.hwmsdk.model.result.ConfEndInfo;

/**
 * The conference part of the in-meeting page (InMeetingPresenter in this package), driven by the
 * in-meeting presenter: listeners, the intents that start, join, answer or return to a
 * conference, and the user's conference actions.
 */
public interface ConfActivityView
{
    /**
     * 初始化页面: registers the SDK and event listeners.
     */
    void addListener();

    /**
     * Unregisters what addListener registered.
     */
    void removeListener();

    /**
     * 销毁页面
     */
    void destroy();

    /**
     * 返回键事件处理
     */
    void onBackPressed();

    /**
     * 设置mute状态
     */
    void muteMic(boolean isMute);

    /**
     * 处理会议被结束后的流程
     *
     * @param sdkerr 会议被结束的缘由
     * @param confEndInfo 结束会议的信息
     */
    void handleConfEnded(SDKERR sdkerr, ConfEndInfo confEndInfo);

    /**
     * 处理新的Intent: a conference this user starts.
     */
    void startConfInitData(Intent intent);

    /**
     * A conference this user joins.
     */
    void joinConfInitData(Intent intent);

    /**
     * 处理邀请事件: an incoming conference.
     */
    void incomingConfInitData(Intent intent);

    /**
     * Returning to a running conference.
     */
    void returnConfInitData(Intent intent);

    /**
     * A conference joined on its own, with the mic and camera state the intent carries.
     */
    void resumeConfInitData(Intent intent);

    /**
     * 开启或关闭视频: accepts the incoming conference with or without video.
     */
    void acceptConf(boolean isVideo);

    void rejectConf();

    void leaveConf();

    void endConf();

    void handleLeaveOrEnd();

    void exit();

    void handsUp(int userId, boolean isRaise);

    void switchSubtitle();

    void showCloudLivePopView();

    void onClickAudienceJoin();

    void floatWindowReturnConf();

    void showParticipants();

    void addAttendee();

    void justLeave();
}
