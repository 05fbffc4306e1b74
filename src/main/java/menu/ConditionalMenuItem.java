package menu;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

/**
 * A leave-menu entry that shows, is enabled and carries a subtitle depending on the attendee.
 */
public interface ConditionalMenuItem extends ConfMenuItem {
    boolean isDisabled(AttendeeInfo attendeeInfo);

    boolean isVisible(AttendeeInfo attendeeInfo);

    String getSubtitle(AttendeeInfo attendeeInfo);
}
