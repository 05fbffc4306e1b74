package event;

/**
 * Event: the toolbar's rotate button asked for the other screen orientation.
 */
public class RotateScreenEvent {
}
