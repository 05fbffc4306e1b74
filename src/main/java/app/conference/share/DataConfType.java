package app.conference.share;

/**
 * Kind of data conference a meeting shares through: AUX when collaboration is enabled, else DATA.
 */
public enum DataConfType {
    DATA,
    AUX
}
