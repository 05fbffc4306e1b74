/*
 * Events for a headlines list: load a column, load more of it, restore from a saved list of
 * HeadlinesDetailModel, or reset. Variants that carry data compare by their single field.
 * HeadlinesReset is one shared instance compared by identity. HeadlinesLoad and HeadlinesLoadMore
 * reject a null columnId, while HeadlinesRestore accepts a null list.
 */
package app.headlines;

import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public sealed abstract class HeadlinesEvent {
    private HeadlinesEvent() {}

    public static final class HeadlinesLoad extends HeadlinesEvent {
        public final String columnId;

        /**
         * Throws on a null columnId, so hashCode can call columnId.hashCode directly.
         */
        public HeadlinesLoad(String columnId) {
            Intrinsics.checkNotNullParameter(columnId, "columnId");
            this.columnId = columnId;
        }

        public final String getColumnId() {
            return this.columnId;
        }

        /**
         * Matches only another HeadlinesLoad with an equal columnId; a HeadlinesLoadMore with the
         * same id is a different type and fails the instanceof check.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeadlinesEvent.HeadlinesLoad)) {
                return false;
            } else {
                HeadlinesEvent.HeadlinesLoad that = (HeadlinesEvent.HeadlinesLoad)other;
                if (!Intrinsics.areEqual(this.columnId, that.columnId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.columnId.hashCode();
        }

        @Override
        public String toString() {
            return "HeadlinesLoad(columnId=" + this.columnId + ")";
        }
    }

    public static final class HeadlinesRestore extends HeadlinesEvent {
        public final List<HeadlinesDetailModel> headlinesDetailModels;

        /**
         * No null check: the model list may be null, and it is kept as the same reference rather
         * than copied.
         */
        public HeadlinesRestore(List<HeadlinesDetailModel> headlinesDetailModels) {
            super();
            this.headlinesDetailModels = headlinesDetailModels;
        }

        public final List<HeadlinesDetailModel> getHeadlinesDetailModels() {
            return this.headlinesDetailModels;
        }

        /**
         * Two restores are equal when their lists are equal by List.equals, element by element, or
         * when both lists are null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeadlinesEvent.HeadlinesRestore)) {
                return false;
            } else {
                HeadlinesEvent.HeadlinesRestore that = (HeadlinesEvent.HeadlinesRestore)other;
                if (!Intrinsics.areEqual(this.headlinesDetailModels, that.headlinesDetailModels)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Returns 0 for a null list and otherwise the list's own hash, so equal lists give equal
         * hashes.
         */
        @Override
        public int hashCode() {
            List<HeadlinesDetailModel> models = this.headlinesDetailModels;
            return models == null ? 0 : models.hashCode();
        }

        @Override
        public String toString() {
            return "HeadlinesRestore(headlinesDetailModels=" + this.headlinesDetailModels + ")";
        }
    }

    /**
     * Same shape as HeadlinesLoad but a separate type, so a load and a load-more with the same
     * columnId are never equal.
     */
    public static final class HeadlinesLoadMore extends HeadlinesEvent {
        public final String columnId;

        /**
         * Rejects a null columnId, as HeadlinesLoad does.
         */
        public HeadlinesLoadMore(String columnId) {
            Intrinsics.checkNotNullParameter(columnId, "columnId");
            this.columnId = columnId;
        }

        public final String getColumnId() {
            return this.columnId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeadlinesEvent.HeadlinesLoadMore)) {
                return false;
            } else {
                HeadlinesEvent.HeadlinesLoadMore that = (HeadlinesEvent.HeadlinesLoadMore)other;
                if (!Intrinsics.areEqual(this.columnId, that.columnId)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Gives the same hash as a HeadlinesLoad with the same columnId, but equals still keeps
         * the two types apart.
         */
        @Override
        public int hashCode() {
            return this.columnId.hashCode();
        }

        @Override
        public String toString() {
            return "HeadlinesLoadMore(columnId=" + this.columnId + ")";
        }
    }

    /**
     * Carries no data. Use INSTANCE: the private constructor blocks other instances, and since
     * equals is not overridden, comparison is by identity.
     */
    public static final class HeadlinesReset extends HeadlinesEvent {
        public static final HeadlinesReset INSTANCE = new HeadlinesReset();

        private HeadlinesReset() {
            super();
        }
    }
}
