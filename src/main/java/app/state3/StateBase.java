/*
 * Base state type with one shared EmptyState instance, kept unique by its private constructor.
 */
package app.state3;

public class StateBase {
    public static final class EmptyState extends StateBase{
        public static final EmptyState instance = new EmptyState();

        private EmptyState() {
        }
    }
}
