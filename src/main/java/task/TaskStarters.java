/*
 * Factory for the default TaskStarter, a ThreadWrapper subclass that can be built with or without
 * a Priority.
 */
package task;

import app.thread2.ThreadWrapper;

public class TaskStarters {
    public static TaskStarter create() {
        return new DefaultTaskStarter();
    }

    public static class DefaultTaskStarter extends ThreadWrapper {
        public DefaultTaskStarter(Priority priority) {
            setPriority(priority);
        }

        public DefaultTaskStarter() {}
    }
}
