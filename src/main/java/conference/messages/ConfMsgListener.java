package conference.messages;

/**
 * Takes the data-conference engine's notifications for one conference (DataConfService).
 */
public interface ConfMsgListener {
    void onConfMsg(ConfEvent msg, BaseMessage extendMsg);
}
