/*
 * Callback for a view change, given as a view type, a message string and four integers.
 */
package conference.messages;

public interface ViewChangeListener {
    void onViewChanged(int viewType, String msg, int param2, int param3, int param4, int param5);
}
