package app.headlines;

import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public sealed abstract class HeadlinesEvent {
    private HeadlinesEvent() {}

    /**
     * Equality and hash depend only on columnId, which is checked for null before it is stored.
     */
    public static final class headlinesLoad extends HeadlinesEvent {
        public final String columnId;

        public headlinesLoad(String columnId) {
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
            } else if (!(other instanceof HeadlinesEvent.headlinesLoad)) {
                return false;
            } else {
                HeadlinesEvent.headlinesLoad that = (HeadlinesEvent.headlinesLoad)other;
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
            return "headlinesLoad(columnId=" + this.columnId + ")";
        }
    }

    /**
     * The list may be null, since nothing checks it. In that case hashCode returns 0 and equals
     * matches another null list.
     */
    public static final class restoreData extends HeadlinesEvent {
        public final List<HeadlinesDetailModel> headlinesDetailModels;

        public restoreData(List<HeadlinesDetailModel> headlinesDetailModels) {
            super();
            this.headlinesDetailModels = headlinesDetailModels;
        }

        public final List<HeadlinesDetailModel> getHeadlinesDetailModels() {
            return this.headlinesDetailModels;
        }

        /**
         * Two events holding equal lists are equal, even when they hold different list instances.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof HeadlinesEvent.restoreData)) {
                return false;
            } else {
                HeadlinesEvent.restoreData that = (HeadlinesEvent.restoreData)other;
                if (!Intrinsics.areEqual(this.headlinesDetailModels, that.headlinesDetailModels)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            List<HeadlinesDetailModel> models = this.headlinesDetailModels;
            return models == null ? 0 : models.hashCode();
        }

        @Override
        public String toString() {
            return "restoreData(headlinesDetailModels=" + this.headlinesDetailModels + ")";
        }
    }

    /**
     * Same shape as headlinesLoad but a separate type, so a load and a load-more with the same
     * columnId are never equal.
     */
    public static final class headlinesLoadMore extends HeadlinesEvent {
        public final String columnId;

        public headlinesLoadMore(String columnId) {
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
            } else if (!(other instanceof HeadlinesEvent.headlinesLoadMore)) {
                return false;
            } else {
                HeadlinesEvent.headlinesLoadMore that = (HeadlinesEvent.headlinesLoadMore)other;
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
            return "headlinesLoadMore(columnId=" + this.columnId + ")";
        }
    }

    /**
     * A stateless singleton. It does not override equals, so it compares by identity, which holds
     * because INSTANCE is the only instance.
     */
    public static final class headlinesReset extends HeadlinesEvent {
        public static final headlinesReset INSTANCE = new headlinesReset();

        private headlinesReset() {
            super();
        }
    }
}
