/*
 * Listener lifecycle for the helper that the factory builds as ShareToolbarHelper.
 */
package app.conf.display;

public interface ScreenShotGuardB {

  void destroy();

  void removeListener();

  void addListener();

}
