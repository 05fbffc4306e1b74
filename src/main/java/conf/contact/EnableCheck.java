/*
 * A single boolean query; implementers decide what counts as enabled.
 */
package conf.contact;

public interface EnableCheck {
    boolean isEnabled();
}
