/*
 * Two immutable navigation requests: one asks for the time range of a chat given its type and id,
 * the other asks to open a chat at a calendar day. The base constructor is private, so only the
 * nested classes extend it. Each nested class is a value type whose equals, hashCode and toString
 * cover every field, so two requests holding the same data compare equal.
 */
package app.chat3;

import com.haibin.calendarview.Calendar;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChatNavigation {
    /**
     * Request for a chat's time range. The id must be non-null, and any int is accepted as
     * chatType.
     */
    public final static class GetChatTimeRange extends ChatNavigation {
        public final int chatType;
        public final String id;

        public GetChatTimeRange(int chatType, String id) {
            // Throws before any field is set when id is null.
            Intrinsics.checkNotNullParameter(id, "id");
            this.chatType = chatType;
            this.id = id;
        }

        public final int getChatType() {
            return chatType;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof GetChatTimeRange)) return false;
            GetChatTimeRange that = (GetChatTimeRange) other;
            if (this.chatType != that.chatType) return false;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both fields with multiplier 31; e.g. chatType 2 and an id hashing to 5
            // gives 2*31+5 = 67.
            return (chatType * 31) + id.hashCode();
        }

        @Override
        public String toString() {
            return "GetChatTimeRange(chatType=" + chatType + ", id=" + id + ")";
        }
    }

    /**
     * Request to open a chat at a calendar day. Only title may be null; calendar and id are
     * checked in the constructor.
     */
    public final static class JumpToImChat extends ChatNavigation {
        public final Calendar calendar;
        public final boolean isC2C;
        public final String id;
        public final String title;

        public JumpToImChat(Calendar calendar, boolean isC2C, String id, String title) {
            Intrinsics.checkNotNullParameter(calendar, "calendar");
            Intrinsics.checkNotNullParameter(id, "id");
            this.calendar = calendar;
            this.isC2C = isC2C;
            this.id = id;
            this.title = title;
        }

        public final Calendar getCalendar() {
            return calendar;
        }

        public final boolean isC2C() {
            return isC2C;
        }

        public final String getId() {
            return id;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof JumpToImChat)) return false;
            JumpToImChat that = (JumpToImChat) other;
            if (!Intrinsics.areEqual(this.calendar, that.calendar)) return false;
            if (this.isC2C != that.isC2C) return false;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31. A null title adds 0, which
            // stays consistent with equals, where two null titles compare equal.
            int result = calendar.hashCode();
            result = (result * 31) + (this.isC2C ? 1 : 0);
            result = (result * 31) + id.hashCode();
            result = (result * 31) + (title == null ? 0 : title.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "JumpToImChat(calendar=" + calendar + ", isC2C=" + isC2C + ", id=" + id + ", title=" + title + ")";
        }
    }

    /**
     * Private, so only the nested subclasses can extend this base.
     */
    private ChatNavigation() {
    }

    /**
     * The marker argument is ignored; this only delegates to the private constructor.
     */
    public /* synthetic */ ChatNavigation(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
