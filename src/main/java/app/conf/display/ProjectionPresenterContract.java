/*
 * Declares start, stop, projection-ended and leave-or-stay callbacks that a presenter implements.
 */
package app.conf.display;

/**
 * ProjectionPresenterContract
 */
public interface ProjectionPresenterContract {
    void onStart();

    void onStop();

    void onProjectionEnded();

    void checkLeaveOrStayInConf();


}
