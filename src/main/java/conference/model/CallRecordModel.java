/*
 * Call record entry that holds display data (avatar, note, name, number, time) and the peer's
 * account identifiers. Both constructors set name and number, but only the three-argument one sets
 * time. The avatar can be set only through setAvatar or the field.
 */
package conference.model;

import android.graphics.Bitmap;

public class CallRecordModel {
    public Bitmap avatar;
    public String note;
    public String name;
    public String number;
    public String time;
    /**
     * The peer's account and third-party account, when known; ConfRouter looks the peer up by
     * them when inviting it into a conference.
     */
    public String accountId;
    public String thirdAccountId;

    public CallRecordModel(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public CallRecordModel(String name, String number, String time) {
        this.name = name;
        this.number = number;
        this.time = time;
    }


    public Bitmap getAvatar() {
        return avatar;
    }

    public String getNote() {
        return note;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Returns the time field, which is null when the two-argument constructor was used and nothing
     * assigned it later.
     */
    public String getCallTime() {
        return time;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getThirdAccountId() {
        return thirdAccountId;
    }

    public void setAvatar(Bitmap avatar) {
        this.avatar = avatar;
    }

    /**
     * Only name and number appear in the string; avatar, note, time and account ids are left out
     * of logs.
     */
    @Override
    public String toString() {
        return "CallRecordModel{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
