package app.conf.view;

import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;
import java.util.List;
import app.dialog3.ButtonConfig;

/**
 * The webinar audience list as AudiencePresenter drives it; AudienceFragment implements it (the
 * *Async members post their work to the UI handler).
 */
public interface AttendeeListView extends ParticipantMenuView {
    void setAttendeeLayoutVisibleAsync(boolean visible);

    void setNoAudienceVisibleAsync(boolean visible);

    void updateAttendeesAsync(List<AttendeeInfo> attendees);

    void setNoAudienceStateAsync(int stringId);

    void updateSpeakers(List<ConfSpeaker> confSpeakers);

    void showTwoButtonDialog(String title, String content, ButtonConfig.ButtonClickCallback confirmCallBack,
                             String cancelContent, ButtonConfig.ButtonClickCallback cancelCallBack);

    void showRenameDialogAsync(ButtonConfig.ButtonClickCallback confirmListener, boolean shouldShowCheckBox,
                               String newName);
}
