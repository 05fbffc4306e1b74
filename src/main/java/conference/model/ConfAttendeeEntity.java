/*
 * Attendee entry identified by userId with a selection flag, plus a static helper that turns a
 * signal level into a drawable.
 */
package conference.model;

import android.graphics.drawable.Drawable;

import app.avatar.SignalIconUtil;
import app.conference.util.AppUtils;

public class ConfAttendeeEntity {

    public int userId;
    public boolean selected;

    /**
     * 通过信号优势值获取信号优势图标
     */
    public static Drawable getIconDrawable(int signalLevel) {
        // Gets the icon resource id from SignalIconUtil, then loads it through the application's
        // Resources.
        return AppUtils.getApplication().getResources()
                .getDrawable(SignalIconUtil.getSignalIcon(signalLevel));

    }

    public int getUserId() {
        return userId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Only userId appears in the output; the selected state is omitted.
     */
    @Override
    public String toString() {
        return "ConfAttendeeEntity{"
                + " confAttendeeUserId='" + userId + '\'' + '}';
    }
}
