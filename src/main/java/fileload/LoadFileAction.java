/*
 * Closed set of file-loading requests. The only no-arg constructor is private, and the public one
 * requires a marker argument, so the nested subclasses pass null to it. LoadMoreFile names a
 * conversation kind (isC2C) and a required id. LoadFile adds an isLoadMore flag. Both compare by
 * value over all their fields.
 */
package fileload;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class LoadFileAction {
    /**
     * Private, so instances exist only through the marker constructor below.
     */
    private LoadFileAction() {
    }

    /**
     * The marker is never read; it only gives this constructor a signature distinct from the
     * private one.
     */
    public LoadFileAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadMoreFile extends LoadFileAction {
        public final boolean isC2C;
        public final String id;

        public LoadMoreFile(boolean isC2C, String id) {
            super(null);
            // id is required; null is rejected before the fields are set, so hashCode can call
            // id.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(id, "id");
            this.isC2C = isC2C;
            this.id = id;
        }

        public final String getId() {
            return this.id;
        }

        public final boolean isC2C() {
            return this.isC2C;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof LoadMoreFile) {
                    LoadMoreFile that = (LoadMoreFile) other;
                    // Both the flag and the id must match; the id is compared with
                    // Intrinsics.areEqual, which falls back to String.equals.
                    if (this.isC2C == that.isC2C && Intrinsics.areEqual(this.id, that.id)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            int c2cHash = this.isC2C ? 1 : 0;
            // With isC2C true, the result is 31 + id.hashCode(); with false, it is just
            // id.hashCode().
            return c2cHash * 31 + this.id.hashCode();
        }

        @Override
        public String toString() {
            return "LoadMoreFile(isC2C=" + this.isC2C + ", id=" + this.id + ")";
        }
    }

    public static final class LoadFile extends LoadFileAction {
        public final boolean isC2C;
        public final String id;
        public final boolean isLoadMore;

        public LoadFile(boolean isC2C, String id, boolean isLoadMore) {
            super(null);
            Intrinsics.checkNotNullParameter(id, "id");
            this.isC2C = isC2C;
            this.id = id;
            this.isLoadMore = isLoadMore;
        }

        public final String getId() {
            return this.id;
        }

        public final boolean isC2C() {
            return this.isC2C;
        }

        public final boolean isLoadMore() {
            return this.isLoadMore;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof LoadFile) {
                    LoadFile that = (LoadFile) other;
                    // All three fields take part. Two requests for the same id that differ only in
                    // isLoadMore are not equal.
                    if (this.isC2C == that.isC2C && Intrinsics.areEqual(this.id, that.id) && this.isLoadMore == that.isLoadMore) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            int c2cHash = this.isC2C ? 1 : 0;
            // Gives (c*31 + h)*31 + m, where c and m are 1 or 0 for isC2C and isLoadMore and h is
            // id.hashCode(). For example, true and true give (31 + h)*31 + 1.
            int result = (c2cHash * 31 + this.id.hashCode()) * 31;
            int loadMoreHash = this.isLoadMore ? 1 : 0;

            return result + loadMoreHash;
        }

        @Override
        public String toString() {
            return "LoadFile(isC2C=" + this.isC2C + ", id=" + this.id + ", isLoadMore=" + this.isLoadMore + ")";
        }
    }
}
