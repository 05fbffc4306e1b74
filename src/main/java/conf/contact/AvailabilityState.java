/*
 * Two boolean queries: whether something is available and whether it is active.
 */
package conf.contact;

public interface AvailabilityState {
    boolean isAvailable();
    boolean isActive();
}
