/*
 * Represents two list-loading requests, a first load and a load of more items. Each carries an
 * optional id and an int source. The base constructor is private and is reached through a public
 * constructor that takes a marker. Both subclasses define equality and hashing over id and source.
 */
package mvi.list;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListState {
    private ListState() {
    }

    public ListState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadList extends ListState {
        /**
         * May be null; equals and hashCode both handle that case.
         */
        public final String id;
        public final int source;

        public LoadList(String id, int source) {
            super((DefaultConstructorMarker) null);
            this.id = id;
            this.source = source;
        }

        public final String getId() {
            return this.id;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadList)) {
                return false;
            }
            LoadList loadList = (LoadList) obj;
            // Intrinsics.areEqual treats two null ids as equal, so LoadList(null, 1) equals
            // another LoadList(null, 1).
            if (Intrinsics.areEqual(this.id, loadList.id) && this.source == loadList.source) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            String id = this.id;
            // A null id contributes 0, so id null with source 2 hashes to 2. Otherwise the result
            // is the id's hash times 31, plus source.
            return ((id == null ? 0 : id.hashCode()) * 31) + this.source;
        }

        public String toString() {
            return "loadlist(id=" + this.id + ", source=" + this.source + ')';
        }
    }

    public static final class LoadListMore extends ListState {
        public final String id;
        public final int source;

        public LoadListMore(String id, int source) {
            super((DefaultConstructorMarker) null);
            this.id = id;
            this.source = source;
        }

        public final String getId() {
            return this.id;
        }

        /**
         * Compares the same fields as LoadList. Because of the instanceof check, a LoadList and a
         * LoadListMore with equal fields are never equal.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadListMore)) {
                return false;
            }
            LoadListMore loadListMore = (LoadListMore) obj;
            if (Intrinsics.areEqual(this.id, loadListMore.id) && this.source == loadListMore.source) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            String id = this.id;
            return ((id == null ? 0 : id.hashCode()) * 31) + this.source;
        }

        public String toString() {
            return "loadListMore(id=" + this.id + ", source=" + this.source + ')';
        }
    }
}
