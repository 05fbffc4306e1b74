package feedback2;

/**
 * The event an SDK handle receives for an added item (EventListener.onAdded, DeprecatedAddListener); no caller reads a member of it.
 */
public class AddInfo {
}
