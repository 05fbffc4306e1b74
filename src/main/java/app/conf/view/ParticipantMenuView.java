package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import java.util.List;
import app.dialog3.ButtonConfig;
import app.popup.OnItemClickListener;

/**
 * An attendee page that opens an attendee's menu (ParticipantBaseFragment's popup), as
 * ParticipantAvatarPresenter shows it for the guests' and the audience's pages, and what the
 * menu's shared actions (mute, the remove confirmation, private chat) show on it.
 */
public interface ParticipantMenuView extends BitmapView {
    void openAttendeeMenu(AttendeeInfo attendeeInfo, List<PopWindowItem> menuList, String title,
                          OnItemClickListener itemClickListener, boolean isFullScreen);

    void openConfMessage(AttendeeInfo attendeeInfo);

    void showDialog(String content, ButtonConfig.ButtonClickCallback confirmCallBack, String cancelContent,
                    ButtonConfig.ButtonClickCallback cancelCallBack);

    void showTip(String content, int duration, int position);
}
