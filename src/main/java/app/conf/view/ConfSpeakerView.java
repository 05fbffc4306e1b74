package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import java.util.List;
import app.dialog3.ButtonConfig;

/**
 * The guests' attendee page as its presenter drives it; GuestFragment implements it: the list
 * updates, the page's visibility and menu, the chat and input dialogs, the toasts, and the
 * mute-all / hands / apply-chair controls and dialogs it updates on the UI thread (post*).
 */
public interface ConfSpeakerView extends ParticipantMenuView {
    void onWaitingListUpdated(List<AttendeeInfo> waitingList);

    void onAttendeeListUpdated(List<AttendeeInfo> attendeeList);

    void onSpeakersChanged(List<ConfSpeaker> list);

    void setViewVisibility(int visibility);

    void showInputDialog(String title, String reason, ButtonConfig.ButtonClickCallback callback);

    void showSpeakerConfirm(String content, String leftBtnTxt, ButtonConfig.ButtonClickCallback clickLeftCallback,
                            String rightBtnTxt, ButtonConfig.ButtonClickCallback clickRightCallback);

    void setMenuVisible(boolean isDisable);

    void postSetMuteAllActivated(boolean isActivated);

    void postSetMuteAllVisibility(int visibility);

    void postSetUnmuteAllVisibility(int visibility);

    void postSetLayoutVisibility(int visibility);

    void postSetMoreButtonVisibility(int visibility);

    void postSetHandsDownVisibility(int visibility);

    void postSetHandsUpVisibility(int visibility);

    void postSetApplyChairVisibility(int visibility);

    void postSetApplyChairText(String content);

    void postShowNicknameDialog(ButtonConfig.ButtonClickCallback callbackIn, boolean isAnonymousSave,
                                String guideWords, boolean showNameList);

    void postShowApplyChairDialog(String title, String decs, ButtonConfig.ButtonClickCallback callbackIn);

    void postRenameAttendee(String oldName, String newName, String userId, boolean isSelfRenameTip,
                            ButtonConfig.ButtonClickCallback callbackIn);
}
