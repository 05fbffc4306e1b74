/*
 * Callback that receives an event code and an optional payload object.
 */
package app.event;

public interface EventListener {
    void handle(int what, Object obj);
}
