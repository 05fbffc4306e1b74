/*
 * Defines the result states of loading a headline list: a success case holding the list, plus
 * error and empty cases as singletons. The private base constructor limits the cases to these
 * nested classes, and the success case compares and hashes by its list.
 */
package app.headline;

import com.privira.ruiyun.mvi.headline.model.HeadlinesModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class HeadlinesState {

    private HeadlinesState() {
    }

    public static final class HeadlinesSuccessState extends HeadlinesState {
        public final List<HeadlinesModel> headlines;

        public final List<HeadlinesModel> getHeadlines() {
            return this.headlines;
        }

        public HeadlinesSuccessState(List<HeadlinesModel> data) {
            super();
            this.headlines = data;
        }

        public String toString() {
            // Uses the label loadSuccess, the same as HeadlineDetailState.LoadSuccessState, so
            // logs alone do not tell the two apart.
            return "loadSuccess(data=" + this.headlines + ')';
        }

        public int hashCode() {
            return this.headlines.hashCode();
        }

        /**
         * Equal only to another HeadlinesSuccessState with an equal list; a null list on both
         * sides counts as equal.
         */
        public boolean equals(Object o) {
            if(this != o) {
                if(o instanceof HeadlinesState.HeadlinesSuccessState) {
                    HeadlinesState.HeadlinesSuccessState other = (HeadlinesState.HeadlinesSuccessState)o;
                    if(Intrinsics.areEqual(this.headlines, other.headlines)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class ErrorHeadlinesState extends HeadlinesState {
        public static final ErrorHeadlinesState INSTANCE = new ErrorHeadlinesState();
        private ErrorHeadlinesState() {
            super();
        }
    }

    public static final class EmptyHeadlinesState extends HeadlinesState {
        public static final EmptyHeadlinesState INSTANCE = new EmptyHeadlinesState();
        private EmptyHeadlinesState() {
            super();
        }
    }

}
