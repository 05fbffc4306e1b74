package language;

/**
 * Event: the app's language changed; the share views re-read their texts.
 */
public class LanguageChangeEvent {
}
