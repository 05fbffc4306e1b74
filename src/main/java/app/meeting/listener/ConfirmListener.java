package app.meeting.listener;

/**
 * A confirm and a cancel callback; implementations must supply both, even if one does nothing.
 */
public interface ConfirmListener {

    /**
     * When click confirm.
     */
    void onConfirm();

    /**
     * When click cancel.
     */
    void onCancel();
}
