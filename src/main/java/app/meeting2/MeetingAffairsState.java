package app.meeting2;

import com.privira.ruiyun.mvi.renlario.model.MeetingAffairsInfo;

import java.util.List;

/**
 * What the meeting-affairs screen shows after a load: the group's affairs staff, or a failure with
 * its message.
 */
public abstract class MeetingAffairsState {
    private MeetingAffairsState() {
    }

    public static final class Loaded extends MeetingAffairsState {
        public final List<MeetingAffairsInfo> items;

        public Loaded(List<MeetingAffairsInfo> items) {
            super();
            this.items = items;
        }

        public final List<MeetingAffairsInfo> getItems() {
            return this.items;
        }
    }

    public static final class Failed extends MeetingAffairsState {
        public final String message;

        public Failed(String message) {
            super();
            this.message = message;
        }

        public final String getMessage() {
            return this.message;
        }
    }
}
