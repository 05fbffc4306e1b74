package app.confinfo;

/** Which id a meeting is held under: a random id, the user's personal meeting id, or a cloud meeting room's id. */
public enum MeetingIdType {
    RANDOM_MEETING_ID,
    PERSONAL_MEETING_ID,
    CLOUD_MEETING_ROOM_ID
}
