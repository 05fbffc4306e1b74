/*
 * Four task priority levels, declared in order from LOW up to IMMEDIATE.
 */
package task;

public enum Priority {
    LOW,
    NORMAL,
    HIGH,
    IMMEDIATE
}
