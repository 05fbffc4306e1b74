/*
 * Models two list requests, an initial load and a load of more items, as a sealed pair keyed by an
 * int source. Both have value-based equality and a short toString.
 */
package app.action2;

public abstract sealed class ListSourceAction {
    /**
     * Equality compares only source, and the toString labels it as a "loadlist" request.
     */
    public final static class LoadList extends ListSourceAction {
        public final int source;

        public LoadList(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Both subclasses are final, so this check keeps equality symmetric, and a
            // LoadListMore with the same source never equals a LoadList.
            if (!(o instanceof LoadList)) return false;

            LoadList loadList = (LoadList) o;

            return source == loadList.source;
        }

        @Override
        public int hashCode() {
            // Returning the source satisfies the equals and hashCode contract with no mixing, so
            // source 5 hashes to 5.
            return source;
        }

        @Override
        public String toString() {
            return "loadlist(source=" + source + ")";
        }
    }

    /**
     * Same field and rules as LoadList but a separate type, so a consumer can tell a follow-up
     * load from a first load.
     */
    public final static class LoadListMore extends ListSourceAction {
        public final int source;

        public LoadListMore(int source) {
            this.source = source;
        }

        public int getSource() {
            return source;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadListMore)) return false;

            LoadListMore that = (LoadListMore) o;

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
