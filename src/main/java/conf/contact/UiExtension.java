package conf.contact;

/**
 * An extension of the meeting screens that the host app may hand to ConfUI (setUiExtension); the
 * meeting library keeps it and reads nothing from it yet.
 */
public interface UiExtension {
}
