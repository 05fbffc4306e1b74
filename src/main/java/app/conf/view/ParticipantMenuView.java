package app.conf.view;

import com.huawei.hwmcommonui.ui.popup.popupwindows.PopWindowItem;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import java.util.List;
import app.popup.OnItemClickListener2;

/**
 * An attendee page that opens an attendee's menu (ParticipantBaseFragment's popup), as
 * ParticipantAvatarPresenter shows it for the guests' and the audience's pages.
 */
public interface ParticipantMenuView extends BitmapView {
    void openAttendeeMenu(AttendeeInfo attendeeInfo, List<PopWindowItem> menuList, String title,
                          OnItemClickListener2 itemClickListener, boolean isFullScreen);
}
