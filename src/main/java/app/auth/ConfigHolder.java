/*
 * Supplies the current site configuration as a SiteType through one getter.
 */
package app.auth;

import app.config5.SiteType;

public interface ConfigHolder {
    SiteType getConfig();
}
