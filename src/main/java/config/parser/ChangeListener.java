/*
 * Callback with a single method that is handed a ConfigHolder.
 */
package config.parser;

public interface ChangeListener {
    void onChange(ConfigHolder config);
}
