/*
 * Extends the SDK attendee so that two objects count as the same person and device when user uuid,
 * user id and client device type match, ignoring name, role and other fields. This lets copies
 * made from fresh SDK data compare equal to stored ones.
 */
package conf.chat;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.Objects;

public class ConfAttendee extends AttendeeInfo {

    /**
     * 重写比较方法
     */
    @Override
    public boolean equals(@Nullable Object o) {
        // The instanceof test runs first, so null gives false. Any AttendeeInfo, not only
        // ConfAttendee, can compare equal.
        if (!(o instanceof AttendeeInfo)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        AttendeeInfo that = (AttendeeInfo) o;
        return TextUtils.equals(this.getUserUuid(), that.getUserUuid()) &&
                this.getUserId() == that.getUserId() &&
                this.getClientDeviceType().equals(that.getClientDeviceType());
    }

    @Override
    public int hashCode() {
        // Hashes exactly the three fields equals compares, so equal attendees land in the same
        // hash bucket.
        return Objects.hash(getUserUuid(), getUserId(), getClientDeviceType());
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only role and user id, which is enough to tell targets apart in logs.
        return "role: " + getRole() + '\n' + "userId: " + getUserId();
    }



}
