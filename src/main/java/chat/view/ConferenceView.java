package chat.view;

/**
 * Callbacks for cancel, confirm, start, stop and selection by title, index and type.
 */
public interface ConferenceView {
    void onCancel();

    void onConfirm();

    void onSelect(String title, int index, int type);

    void onStart();

    void onStop();
}
