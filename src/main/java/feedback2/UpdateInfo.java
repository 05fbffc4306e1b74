package feedback2;

/**
 * The event an SDK handle receives for an update (EventListener.onUpdated, DeprecatedUpdateListener); no caller reads a member of it.
 */
public class UpdateInfo {
}
