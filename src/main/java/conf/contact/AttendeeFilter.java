package conf.contact;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.List;

/**
 * 与会者验证
 */
public interface AttendeeFilter {
    /***
     * 验证与会者是否合法
     *
     * @param attendeeList 与会者列表
     * @return 是否合法
     */
    boolean isValidAttendees(List<AttendeeInfo> attendeeList);
}
