/*
 * Callback that receives a reject type and a reject reason, both as strings, when a dialog button
 * is clicked.
 */
package app.dialog;

public interface DialogButtonListener {
    void onButtonClick(String rejectType, String rejectReason);
}
