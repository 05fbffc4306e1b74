/*
 * Immutable record-request key made of a user id and a record type, with value equality so it
 * works as a key in hash sets and maps.
 */
package conference.model;

import com.huawei.hwmsdk.enums.RecordType;

import java.util.Objects;

/**
 * 记录申请录制对象信息
 */
public class RecordRequestModel {

    public final int userId;

    public final RecordType recordType;

    public RecordRequestModel(int userId, RecordType recordType) {
        this.userId = userId;
        this.recordType = recordType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Comparing getClass means a subclass instance never equals a plain instance, even when
        // the fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        RecordRequestModel model = (RecordRequestModel) o;

        return userId == model.userId && recordType == model.recordType;
    }

    public RecordType getRecordType() {
        return recordType;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal models always produce equal
        // hash codes.
        return Objects.hash(userId, recordType);
    }

    @Override
    public String toString() {
        return "RecordRequestModel{"
                + "userId=" + userId
                + ", recordType=" + recordType
                + '}';
    }
}
