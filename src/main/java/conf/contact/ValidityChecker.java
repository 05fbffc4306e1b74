/*
 * A single no-argument boolean check; implementers define what counts as valid.
 */
package conf.contact;

public interface ValidityChecker {
    boolean isValid();
}
