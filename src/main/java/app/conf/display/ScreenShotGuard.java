/*
 * Listener lifecycle for the helper that the factory builds as DataShareHelper.
 */
package app.conf.display;

public interface ScreenShotGuard {

  void destroy();

  void removeListener();

  void addListener();

}
