package menu;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

/**
 * A menu entry that depends on an attendee: whether it shows for them, whether it is checked for
 * them, and the control action a click on it asks for.
 */
public interface CameraItemSpec extends MenuItem {
    boolean isChecked(AttendeeInfo attendeeInfo);

    boolean isVisible(AttendeeInfo attendeeInfo);

    String getActionKey(AttendeeInfo attendeeInfo);
}
