/*
 * A read-only pair of display strings: a name and a subtitle.
 */
package conf.contact;

public interface NamedItem {
    String getName();
    String getSubtitle();
}
