/*
 * Process-wide holder of the current meeting: a lazily created singleton that keeps the latest
 * ConfSummary, the simple meeting info and one optional listener. updateMeetingInfo stores a
 * summary and notifies the listener synchronously. clearMeetingInfo reuses that path with a fresh
 * ConfSummary, so after a clear getMeetingInfo returns an empty object rather than null.
 */
package meeting;

import com.privira.base.model.MeetingSimpleInfo;

import app.confinfo.ConfSummary;

import app.callback2.SdkFacade;

public class MeetingStateManager {
    public static volatile MeetingStateManager instance;
    public MeetingInfoListener listener;
    public ConfSummary meetingInfo;
    public MeetingSimpleInfo meetingSimpleInfo;

    public static MeetingStateManager getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to all
        // threads, and the second read inside the lock stops two threads from each creating an
        // instance.
        MeetingStateManager localInstance = instance;
        if (localInstance == null) {
            synchronized (MeetingStateManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    localInstance = new MeetingStateManager();
                    instance = localInstance;
                }
            }
        }
        return localInstance;
    }

    public void updateMeetingInfo(ConfSummary confSummary) {
        this.meetingInfo = confSummary;
        MeetingInfoListener meetingInfoListener = this.listener;
        if (meetingInfoListener != null) {
            meetingInfoListener.onConfInfoChanged(confSummary);
        }
    }

    public void clearMeetingInfo() {
        updateMeetingInfo(new ConfSummary());
    }

    public ConfSummary getMeetingInfo() {
        return this.meetingInfo;
    }

    public MeetingSimpleInfo getMeetingSimpleInfo() {
        return this.meetingSimpleInfo;
    }

    public boolean isSelfChairMan2() {
        return SdkFacade.getBizApi().isSelfChairMan();
    }

    public void setMeetingSimpleInfo(MeetingSimpleInfo meetingSimpleInfo) {
        this.meetingSimpleInfo = meetingSimpleInfo;
    }
}
