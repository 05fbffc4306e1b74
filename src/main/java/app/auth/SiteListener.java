package app.auth;

/**
 * The host app's site listener that app.init.DaldeRa carries (siteListener); the push set-up only checks
 * whether one is given and calls nothing on it.
 */
public interface SiteListener {
}
