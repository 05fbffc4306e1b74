/*
 * Holds one static attendee list shared by every caller; the getter returns that same list object,
 * not a copy.
 */
package app.conf.view;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.confinfo.AttendeeModel;

/**
 * 与会人界面存储
 */
public class AttendeeListCache {
    public static List<AttendeeModel> attendeeList = new ArrayList<>();

    public static List<AttendeeModel> getAttendeeList() {
        return attendeeList;
    }

    /**
     * A null argument is ignored, so this setter never leaves the field null.
     */
    public static void setAttendeeList(@NonNull List<AttendeeModel> list) {
        if (list != null) {
            attendeeList = list;
        }
    }
}
