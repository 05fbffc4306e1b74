/*
 * Callbacks through which transition presenters report outcomes to the screen.
 */
package conf.transition;

public interface ConfTransitionView {

    void onConfTransitionDone();

    void onConfEnded();

    void onReturnFailed();

    void showMessage(String message);
}
