/*
 * Represents the meeting room list as either the empty singleton RoomListEmpty or a RoomItem
 * holding one room's id, name, date, capacity, start time, status and remark. The fields are
 * public finals with matching getters. No equals is overridden, so two RoomItems with identical
 * values still compare unequal.
 */
package app.meetingroom.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RoomListState {
    public static final class RoomListEmpty extends RoomListState{

        public static final RoomListEmpty INSTANCE = new RoomListEmpty();

        private RoomListEmpty() {
            super(null);
        }
    }
    public static final class RoomItem extends RoomListState{
        public final String roomId;
        public final String roomName;
        public final String date;
        /**
         * Boxed, so it can hold null; callers that unbox it to an int must check for null first or
         * risk a NullPointerException.
         */
        public final Integer capacity;

        public final String getDate() {
            return date;
        }

        public final String getStartTime() {
            return startTime;
        }

        public final String startTime;

        public final String getRoomName() {
            return roomName;
        }

        public final String getRemark() {
            return remark;
        }

        public final String remark;

        public final Integer getCapacity() {
            return capacity;
        }

        public final String getRoomId() {
            return roomId;
        }

        public final int getStatus() {
            return status;
        }

        public final int status;

        public RoomItem(String roomId, String roomName, String date,
                        Integer capacity, String startTime, int status, String remark) {
            // No argument is checked here, so every String field and capacity may be null; only
            // status, a primitive int, always has a value.
            super(null);
            this.roomId = roomId;
            this.roomName = roomName;
            this.date = date;
            this.capacity = capacity;
            this.startTime = startTime;
            this.status = status;
            this.remark = remark;
        }
    }

    private RoomListState() {
    }

    // Entry point for subclasses, which call super(null).
    public RoomListState(DefaultConstructorMarker marker) {
        this();
    }

}
