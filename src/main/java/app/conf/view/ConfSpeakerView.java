package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.List;

import app.dialog3.ButtonConfig;
import app.popup.OnItemClickListener2;

public interface ConfSpeakerView extends ConfBaseView {
    /**
     * Same signature as ConfSettingsView.setSpeakerEnabled, so a class implementing both shares
     * one method.
     */
    void setSpeakerEnabled(boolean enable);
    void setSpeakerColor(int color);
    void setSpeakerWidth(int width);
    void setSpeakerHeight(int height);
    void setSpeakerHint(String content);

    void setSpeakerStatus(int status);

    void setVideoAttendees(List<AttendeeInfo> attendeeList);

    void setSpeakerMargin(int margin);

    void setSpeakerVisible(boolean visibility);

    void setSpeakerCount(int count);
    void setSpeakerPage(int number);
    void setSpeakerIndex(int index);

    void showSpeakerOptions(ButtonConfig.ButtonClickCallback speakerSettingListener, boolean isOpenSpeaker, String status, boolean isSupport);
    /**
     * Same signatures as showAttendeeMenu and showMessage in AttendeeListView, so one
     * implementation serves both views.
     */
    void showAttendeeMenu(AttendeeInfo attendeeInfo, List<PopWindowItem> itemList,
                          String tag, final OnItemClickListener2 itemClickListener, boolean full);

    void showMessage(String message, int length, int toastType);

    void showSpeakerInput(String content, String hint, ButtonConfig.ButtonClickCallback callback);
    void showSpeakerAction(String content, String remove, String move, boolean hasDualVideo, ButtonConfig.ButtonClickCallback callback);

    void showSpeakerConfirm(String content, String cancel, ButtonConfig.ButtonClickCallback callback, String confirm, ButtonConfig.ButtonClickCallback callback2);

    void showSpeakerDialog(String dialog, String hint, ButtonConfig.ButtonClickCallback callback);
    /**
     * Same signature as AttendeeListView.setSpeakers.
     */
    void setSpeakers(List<ConfSpeaker> list);
    void setSpeakerList(List<AttendeeInfo> list);

    void updateSpeaker(AttendeeInfo info);

}
