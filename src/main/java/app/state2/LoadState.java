/*
 * Represents the states of a list load as immutable values: one shared Loading instance, an error
 * with an optional message, and two list-carrying states, each with a finish flag. Every state
 * except Loading builds equals, hashCode and toString from its fields, so states with equal
 * contents compare equal whatever the instance.
 */
package app.state2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public sealed class LoadState {

    public static final class  Loading extends LoadState {
        /**
         * Eagerly created single instance; the private constructor keeps it the only one, so
         * compare it by identity.
         */
        public static final Loading INSTANCE=new Loading();

        private Loading() {
        }
    }

    public static final class error extends LoadState {
        @Nullable
        public final String message;

        /**
         * The no-argument form stores an empty message, not null, though the one-argument form
         * accepts null unchecked.
         */
        public error() {
            this("");
        }

        public error(String message) {
            this.message = message;
        }

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadState.error)) {
                return false;
            }
            LoadState.error other = (LoadState.error) o;
            // Null-tolerant comparison, so two errors with null messages are equal.
            if (!Intrinsics.areEqual(this.message, other.message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            // A null message hashes to 0, in line with the null-tolerant equals.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "error(message=" + this.message + ")";
        }
    }

    public static final class loadlist<T> extends LoadState {
        @NotNull
        public final List<T> list;
        public final boolean finish;

        public loadlist(@NotNull List<? extends T> list, boolean finish) {
            Intrinsics.checkNotNullParameter(list, "list");
            // Keeps the caller's list reference without copying, so later changes to that list
            // show through getList and change equality and hash.
            this.list = (List<T>) list;
            this.finish = finish;
        }

        public final boolean isFinish() {
            return this.finish;
        }

        @NotNull
        public final List<T> getList() {
            return this.list;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Generic type arguments are erased at run time, so only list contents and the flag
            // are compared: a loadlist of strings and one of numbers are equal when both lists are
            // empty and the flags match.
            if (!(o instanceof LoadState.loadlist)) {
                return false;
            }
            LoadState.loadlist<?> other = (LoadState.loadlist<?>) o;
            if (!Intrinsics.areEqual(this.list, other.list)) {
                return false;
            }
            return this.finish == other.finish;
        }

        @Override
        public int hashCode() {
            // List hash times 31 plus 1 when finish is set; an empty list (hash 1) with finish
            // true gives 32.
            int result = this.list.hashCode() * 31;
            return result + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlist(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }

    /**
     * Same fields and rules as loadlist, but a separate class, so it never equals a loadlist that
     * holds the same list and flag.
     */
    public static final class loadlistMore<T> extends LoadState {
        @NotNull
        public final List<T> list;
        public final boolean finish;

        public loadlistMore(@NotNull List<? extends T> list, boolean finish) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = (List<T>) list;
            this.finish = finish;
        }

        public final boolean isFinish() {
            return this.finish;
        }

        @NotNull
        public final List<T> getList() {
            return this.list;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadState.loadlistMore)) {
                return false;
            }
            LoadState.loadlistMore<?> other = (LoadState.loadlistMore<?>) o;
            if (!Intrinsics.areEqual(this.list, other.list)) {
                return false;
            }
            return this.finish == other.finish;
        }

        @Override
        public int hashCode() {
            int result = this.list.hashCode() * 31;
            return result + (this.finish ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadlistMore(list=" + this.list + ", finish=" + this.finish + ")";
        }
    }
}
