/*
 * View callbacks for showing a list of attendees, refreshing it and reacting to a search query.
 */
package chat.view;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.List;

public interface AttendeeView {
    void showAttendees(List<AttendeeInfo> attendees);

    void refresh();

    void onSearch(String query);
}
