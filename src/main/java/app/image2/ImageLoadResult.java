/*
 * Result of loading image message items: Success carries the item list, and Failure carries a
 * non-null message. Both are value types whose toString labels, LoadImageSuccess and
 * LoadImageFail, differ from the class names. Failure exposes its message only through the public
 * field.
 */
package app.image2;

import app.chat5.ImageMessageItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class ImageLoadResult {
    public final static class Success extends ImageLoadResult {
        public final List<ImageMessageItem> items;

        /**
         * items is not null-checked. A null list hashes to 0, and two Success results with null
         * lists compare equal.
         */
        public Success(List<ImageMessageItem> items) {
            this.items = items;
        }

        public final List<ImageMessageItem> getItems() {
            return items;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success that = (Success) other;
            if (!Intrinsics.areEqual(this.items, that.items)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return items == null ? 0 : items.hashCode();
        }

        @Override
        public String toString() {
            return "LoadImageSuccess(list=" + items + ")";
        }
    }

    public final static class Failure extends ImageLoadResult {
        public final String message;

        public Failure(String message) {
            // Throws when message is null, so every Failure holds a non-null message.
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure that = (Failure) other;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return message.hashCode();
        }

        @Override
        public String toString() {
            return "LoadImageFail(message=" + message + ")";
        }
    }

    private ImageLoadResult() {
    }

    public /* synthetic */ ImageLoadResult(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
