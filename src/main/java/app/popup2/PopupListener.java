package app.popup2;

/**
 * Popup window element clicked listener.
 */
public interface PopupListener {
    /**
     * Called with the text of the clicked item and its position.
     */
    void onItemClick(String text, int position);
}
