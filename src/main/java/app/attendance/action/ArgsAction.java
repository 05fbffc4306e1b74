/*
 * Wraps one argument string in the Args action; the constructor throws on null, so getArgs never
 * returns null.
 */
package app.attendance.action;

import kotlin.jvm.internal.Intrinsics;

public class ArgsAction {
    public static final class Args extends ArgsAction {
        public final String args;

        public Args(String args) {
            super();
            Intrinsics.checkNotNullParameter(args, "args");
            this.args = args;
        }

        public final String getArgs() {
            return args;
        }
    }
}
