/*
 * Holds a corporate-info notification type and an enabled flag, plus a confirmed state and a
 * message that callers update later through setters.
 */
package feedback2;

import com.huawei.hwmsdk.enums.UserCorpInfoNotifyType;

public class NotifyInfo {
    public boolean confirmed;
    public boolean enabled;
    public UserCorpInfoNotifyType notifyType;
    public String message;

    /**
     * Starts unconfirmed with an empty, non-null message, so getMessage returns a string until
     * message is set to something else.
     */
    public NotifyInfo(boolean enabled, UserCorpInfoNotifyType notifyType) {
        this.notifyType = notifyType;
        this.enabled = enabled;
        this.confirmed = false;
        this.message = "";
    }

    public UserCorpInfoNotifyType getNotifyType() {
        return notifyType;
    }

    public String getMessage() {
        return message;
    }

    public boolean isConfirmed() {
        return confirmed;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setConfirmed(boolean confirmed) {
        this.confirmed = confirmed;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
