/*
 * Extends the attendee identity with a sort order. It builds instances from an SDK AttendeeInfo,
 * copying only the uuid, third-party account, number, extended field and real-name account.
 */
package app.confinfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import app.util3.StringUtil;

public class ParticipantModel extends AttendeeIdentity {
    /**
     * -1 is the value kept until setSortOrder assigns an order.
     */
    public int sortOrder = -1;

    @NonNull
    public static ParticipantModel fromAttendeeInfo(@Nullable AttendeeInfo info) {
        ParticipantModel res = new ParticipantModel();
        if (info == null) {
            return res;
        }
        res.setUserUuid(info.getUserUuid())
                .setThirdAccount(info.getThirdAccount())
                .setNumber(info.getNumber())
                .setExtendedField(info.getExtendedField())
                .setRealNameAccount(info.getRealNameAccount());
        return res;
    }

    public boolean isComplete() {
        return StringUtil.isBlankOrNull(getUserUuid()) && StringUtil.isBlankOrNull(getThirdAccount()) && StringUtil.isBlankOrNull(getNumber());
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public ParticipantModel setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        return this;
    }
}
