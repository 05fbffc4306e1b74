/*
 * Defines two kinds of list-loading request, each carrying only an int source. The hierarchy is
 * sealed and both kinds are final nested classes, so a consumer can branch on exactly these two
 * types. Value-based equality lets identical requests be compared or deduplicated.
 */
package app.action2;

public abstract sealed class ListAction {
    /**
     * Requests the first page of a list. Two instances are equal exactly when their source values
     * match.
     */
    public final static class LoadListSourceType extends ListAction {
        public final int source;

        public LoadListSourceType(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof check means a LoadListMoreSourceType with the same source never
            // matches, because the two classes are unrelated final types.
            if (!(o instanceof LoadListSourceType)) return false;

            LoadListSourceType that = (LoadListSourceType) o;

            return source == that.source;
        }

        @Override
        public int hashCode() {
            // Returns the source itself as the hash, so equal requests hash equally; source 3
            // hashes to 3.
            return source;
        }

        @Override
        public String toString() {
            return "loadlist(source=" + source + ")";
        }
    }

    public final static class LoadListMoreSourceType extends ListAction {
        public final int source;

        public LoadListMoreSourceType(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadListMoreSourceType)) return false;

            LoadListMoreSourceType that = (LoadListMoreSourceType) o;

            return source == that.source;
        }

        @Override
        public int hashCode() {
            return source;
        }

        @Override
        public String toString() {
            return "loadListMore(source=" + source + ")";
        }
    }
}
