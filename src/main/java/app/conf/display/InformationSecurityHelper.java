/*
 * Lifecycle of the helper that applies the meeting's screenshot restriction.
 */
package app.conf.display;

public interface InformationSecurityHelper {

  void destroy();

  void removeListener();

  void addListener();

  void onResume();
}
