/*
 * Adds stop handling and screenshot blocking toggles to the dialog host.
 */
package app.conf.view;

public interface ConfBaseView extends ConfDialogHost {

    void onBaseStop();

    void preventScreenShot();

    void enableScreenShot();
}
