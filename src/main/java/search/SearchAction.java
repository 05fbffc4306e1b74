/*
 * Defines a closed set of search actions as immutable value classes. The private constructor means
 * only the classes nested here can extend SearchAction. There are three nested classes:
 * SearchRecord carries a conversation id, its isC2C kind and a keyword; SearchMoreRecord carries
 * the id and kind only; JumpToChat also carries the group type, icon path, optional title and an
 * EMMessage. Each class builds equals, hashCode and toString from all of its fields, so instances
 * with the same values compare equal and can serve as map keys.
 */
package search;

import java.util.Objects;

import com.hyphenate.chat.EMMessage;

/**
 * Private, so no class outside this file can add another action type.
 */
public abstract class SearchAction{
    private SearchAction(){

    }
    public static final class SearchRecord extends SearchAction {

        public final   boolean isC2C;
        public final   String id;
        public final   String keyWord;

        public final  String getId(){
           return this.id;
        }
        public final  String getKeyWord(){
            return this.keyWord;
        }

        public SearchRecord(boolean isC2C,String id,String keyWord){

            this.isC2C = isC2C;
            this.id = id;
            this.keyWord=keyWord;

        }

        /**
         * Both id and keyWord are dereferenced here and in hashCode, so they must be non-null or a
         * NullPointerException follows.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SearchRecord)) return false;

            SearchRecord that = (SearchRecord) o;

            if (isC2C != that.isC2C) return false;
            if (!id.equals(that.id)) return false;
            return keyWord.equals(that.keyWord);
        }

        @Override
        public int hashCode() {
            // Follows the 31-multiplier scheme over the same fields that equals compares, which
            // keeps equal records at equal hashes; isC2C true seeds the result with 1.
            int result = (isC2C ? 1 : 0);
            result = 31 * result + id.hashCode();
            result = 31 * result + keyWord.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "SearchRecord(isC2C=" + isC2C + ", id=" + id + ", keyWord=" + keyWord + ")";
        }
    }

    public static final class SearchMoreRecord extends SearchAction {
        public  final  boolean isC2C;
        public  final  String id;
        public final  String getId(){
            return this.id;
        }

        public SearchMoreRecord(boolean isC2C,String id){

            this.isC2C = isC2C;
            this.id = id;

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Only id and isC2C are compared, so records differ only when one of these two
            // differs.
            if (!(o instanceof SearchMoreRecord)) return false;

            SearchMoreRecord that = (SearchMoreRecord) o;

            if (isC2C != that.isC2C) return false;
            return id.equals(that.id);
        }

        @Override
        public int hashCode() {
            int result = (isC2C ? 1 : 0);
            result = 31 * result + id.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "SearchMoreRecord(isC2C=" + isC2C + ", id=" + id + ")";
        }
    }

    public static final  class JumpToChat extends SearchAction{


        public final  String getId(){
            return this.id;
        }
        public final  boolean isC2C(){
            return this.isC2C;
        }
        public final String getGroupType(){
            return this.groupType;
        }

        public final  String getIconPath(){
            return this.iconPath;
        }
        public final  String getTitle(){
            return this.title;
        }
        public final  EMMessage getMessage(){
            return this.message;

        }

        public final  String id;
        public final  boolean isC2C;

        public final String groupType;
        public final String iconPath;
        // may be null
        public final String  title;
        public final EMMessage message;


        public JumpToChat(String id,boolean isC2C,String groupType, String iconPath,String title,EMMessage message ){

            this.id = id;
            this.isC2C = isC2C;
            this.groupType = groupType;
            this.iconPath = iconPath;
            this.title = title;
            this.message = message;

        }

        /**
         * Of these fields only title is compared with Objects.equals, which accepts null; id,
         * groupType, iconPath and message must be non-null.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof JumpToChat)) return false;

            JumpToChat that = (JumpToChat) o;

            if (!id.equals(that.id)) return false;
            if (isC2C != that.isC2C) return false;
            if (!groupType.equals(that.groupType)) return false;
            if (!iconPath.equals(that.iconPath)) return false;
            if (!Objects.equals(title, that.title)) return false;
            return message.equals(that.message);
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + (isC2C ? 1 : 0);
            result = 31 * result + groupType.hashCode();
            result = 31 * result + iconPath.hashCode();
            // A null title hashes as 0, which matches equals treating two null titles as equal.
            result = 31 * result + (title == null ? 0 : title.hashCode());
            result = 31 * result + message.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "JumpToChat(id=" + id + ", isC2C=" + isC2C + ", groupType=" + groupType + ", iconPath=" + iconPath + ", title=" + title + ", message=" + message + ")";
        }
    }
}
