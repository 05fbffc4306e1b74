package chat.view;

/**
 * Callbacks for cancel, confirm (both lists), the meeting list only, the waiting-room list only and
 * selection by title, index and type. The single-list calls are not named onStart/onStop: the
 * implementer is a Fragment, whose lifecycle methods carry those names.
 */
public interface ConferenceView {
    void onCancel();

    void onConfirm();

    void onSelect(String title, int index, int type);

    void showMeetingChatOnly();

    void showWaitingRoomChatOnly();
}
