package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.List;

import app.dialog3.ButtonConfig;
import app.popup.OnItemClickListener2;

/**
 * 与会人列表界面
 */
public interface AttendeeListView extends ConfBaseView {

    void setSelfVisible(boolean isVisibility);

    void setMuteAllVisible(boolean isVisibility);

    void setAttendeeList(List<AttendeeInfo> list);

    void setAttendeeCount(int size);

    void setSpeakers(List<ConfSpeaker> list);

    void updateAttendee(AttendeeInfo attendeeInfo);

    /**
     * Same signature as ConfDialogView.showConfirmDialog, so a class implementing both needs only
     * one method.
     */
    void showConfirmDialog(String title, String msg, ButtonConfig.ButtonClickCallback callback,
                           String cancelTitle, ButtonConfig.ButtonClickCallback cancelCallback);

    void showChoiceDialog(String title, ButtonConfig.ButtonClickCallback callback, String msg, ButtonConfig.ButtonClickCallback callback2);

    void showCheckDialog(ButtonConfig.ButtonClickCallback onCheckedChangeListener, boolean checked, String content);

    /**
     * Same signature as ConfSpeakerView.showMessage.
     */
    void showMessage(String message, int length, int toastType);

    /**
     * Same signature as ConfSpeakerView.showAttendeeMenu, so one implementation answers both
     * interfaces.
     */
    void showAttendeeMenu(AttendeeInfo attendeeInfo, List<PopWindowItem> menuList, String title,
                          OnItemClickListener2 itemClickListener, boolean isFullScreen);
}
