/*
 * Search requests: SearchContact searches contacts by keyword, optionally limited to organization
 * selection; SearchGroup searches group names; SearchGroupMore asks for more group results for a
 * keyword. Every variant requires a non-null keyword and compares by its fields. Because each is
 * its own type, a SearchGroup and a SearchGroupMore with the same keyword are never equal.
 */
package app.search2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public sealed abstract class SearchEvent {
    private SearchEvent() {}

    /**
     * 搜索
     * @property keyWord
     * @property orgSelectOnly 仅通讯录组织选择
     */
    public static final class SearchContact extends SearchEvent {
        public final String keyWord;
        public final boolean orgSelectOnly;

        public SearchContact(  String keyWord, boolean orgSelectOnly) {
            // Rejects a null keyword, which lets hashCode call keyWord.hashCode without a check.
            Intrinsics.checkNotNullParameter(keyWord, "keyWord");
            this.keyWord = keyWord;
            this.orgSelectOnly = orgSelectOnly;
        }

        // orgSelectOnly falls back to false when its bit is set in the mask
        public SearchContact(String keyWord, boolean orgSelectOnly, int mask, DefaultConstructorMarker marker) {
            this(keyWord, (mask & 2) != 0 ? false : orgSelectOnly);
        }

        public final String getKeyWord() {
            return this.keyWord;
        }

        public final boolean isOrgSelectOnly() {
            return this.orgSelectOnly;
        }

        /**
         * Equal only when both the keyword and the orgSelectOnly flag match, so the same keyword
         * with different flags gives two distinct searches.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchEvent.SearchContact)) {
                return false;
            } else {
                SearchEvent.SearchContact that = (SearchEvent.SearchContact)other;
                if (!Intrinsics.areEqual(this.keyWord, that.keyWord)) {
                    return false;
                } else {
                    return this.orgSelectOnly == that.orgSelectOnly;
                }
            }
        }

        /**
         * Keyword hash times 31, plus 1 when orgSelectOnly is set; for example, keyword "a" hashes
         * to 97, giving 97 * 31 + 1 = 3008, or 3007 with the flag off.
         */
        @Override
        public int hashCode() {
            int hash = this.keyWord.hashCode() * 31;
            int orgFlag = this.orgSelectOnly ? 1 : 0;

            return hash + (orgFlag != 0 ? 1 : orgFlag);
        }

        @Override
        public String toString() {
            return "SearchContact(keyWord=" + this.keyWord + ", orgSelectOnly=" + this.orgSelectOnly + ")";
        }
    }

    /**
     * 群名称搜索
     * @property keyWord
     */
    public static final class SearchGroup extends SearchEvent {
        public final String keyWord;

        /**
         * Throws on a null keyword before storing it.
         */
        public SearchGroup(String keyWord) {
            Intrinsics.checkNotNullParameter(keyWord, "keyWord");
            this.keyWord = keyWord;
        }

        public final String getKeyWord() {
            return this.keyWord;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchEvent.SearchGroup)) {
                return false;
            } else {
                SearchEvent.SearchGroup that = (SearchEvent.SearchGroup)other;
                if (!Intrinsics.areEqual(this.keyWord, that.keyWord)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.keyWord.hashCode();
        }

        @Override
        public String toString() {
            return "SearchGroup(keyWord=" + this.keyWord + ")";
        }
    }

    /**
     * 查看群更多
     * @property keyWord
     */
    public static final class SearchGroupMore extends SearchEvent {
        public final String keyWord;

        /**
         * As in SearchGroup, a null keyword is rejected here.
         */
        public SearchGroupMore( String keyWord) {
            Intrinsics.checkNotNullParameter(keyWord, "keyWord");
            this.keyWord = keyWord;
        }

        public final String getKeyWord() {
            return this.keyWord;
        }

        /**
         * Compares only against SearchGroupMore, so it never matches a SearchGroup, even though
         * both hash the same for one keyword.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchEvent.SearchGroupMore)) {
                return false;
            } else {
                SearchEvent.SearchGroupMore that = (SearchEvent.SearchGroupMore)other;
                if (!Intrinsics.areEqual(this.keyWord, that.keyWord)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.keyWord.hashCode();
        }

        @Override
        public String toString() {
            return "SearchGroupMore(keyWord=" + this.keyWord + ")";
        }
    }
}
