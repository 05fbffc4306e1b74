/*
 * Defines the view states for a headline detail screen. Two states carry a list of
 * HeadlinesDetailModel, labelled loadSuccess and loadMore, and five carry no data. The data states
 * compare and hash by their list through Intrinsics.areEqual. The dataless states are singletons
 * reached through INSTANCE, each with a private constructor, so identity comparison is enough for
 * them.
 */
package app.headline;

import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/** HeadLineDetailState represents a discriminated union of headline detail states */
public class HeadlineDetailState {

    public static final class LoadSuccessState extends HeadlineDetailState {
        /**
         * Kept as the caller's ArrayList without a copy, so later changes the caller makes show
         * through getData and change equals and hashCode.
         */
        public final ArrayList<HeadlinesDetailModel> data;

        public final ArrayList<HeadlinesDetailModel> getData() {
            return this.data;
        }

        public LoadSuccessState(ArrayList<HeadlinesDetailModel> data) {
            super();
            this.data = data;
        }

        public String toString() {
            // Printed as loadSuccess rather than the class name, so logs show this label.
            return "loadSuccess(data=" + this.data + ')';
        }

        public int hashCode() {
            // Needs a non-null list; equals handles null through areEqual, but this call would
            // throw.
            return this.data.hashCode();
        }

        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof HeadlineDetailState.LoadSuccessState) {
                    HeadlineDetailState.LoadSuccessState other = (HeadlineDetailState.LoadSuccessState)o;
                    if(Intrinsics.areEqual(this.data, other.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class LoadMoreState extends HeadlineDetailState {
        /**
         * Same rule as LoadSuccessState.data: stored without copying and must be non-null for
         * hashCode.
         */
        public final ArrayList<HeadlinesDetailModel> data;

        public final ArrayList<HeadlinesDetailModel> getData() {
            return this.data;
        }

        public LoadMoreState(ArrayList<HeadlinesDetailModel> data) {
            super();
            this.data = data;
        }

        public String toString() {
            return "loadMore(data=" + this.data + ')';
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public boolean equals(Object o) {
            if(this != o) {
                // The fields match LoadSuccessState, but this check requires the same nested
                // class, so a LoadMoreState never equals a LoadSuccessState, even with an equal
                // list.
                if(o instanceof HeadlineDetailState.LoadMoreState) {
                    HeadlineDetailState.LoadMoreState other = (HeadlineDetailState.LoadMoreState)o;
                    if(Intrinsics.areEqual(this.data, other.data)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class LoadingState extends HeadlineDetailState {
        public static final LoadingState INSTANCE = new LoadingState();
        private LoadingState() {
        }
    }

    public static final class EmptyState extends HeadlineDetailState {
        public static final EmptyState INSTANCE = new EmptyState();
        private EmptyState() {
        }
    }

    public static final class ErrorState extends HeadlineDetailState {
        public static final ErrorState INSTANCE = new ErrorState();
        private ErrorState() {
        }
    }

    public static final class RefreshState extends HeadlineDetailState {
        public static final RefreshState INSTANCE = new RefreshState();
        private RefreshState() {
        }
    }

    public static final class IdleState extends HeadlineDetailState {
        public static final IdleState INSTANCE = new IdleState();
        private IdleState() {
        }
    }

}
