/*
 * Action type holding a stateless HeadlinesIdle singleton, reached through INSTANCE and compared
 * by identity.
 */
package app.headlines;

public sealed abstract class HeadlinesAction {
    private HeadlinesAction() {}

    public static final class HeadlinesIdle extends HeadlinesAction {
        public static final HeadlinesIdle INSTANCE = new HeadlinesIdle();

        private HeadlinesIdle() {
            super();
        }
    }
}
