package contact3;

import java.util.List;

/**
 * The contacts a department query found, by group, with the keyword, paging and level it was
 * asked with.
 */
public class ContactResultSet {
    public String keyword;
    public int type;
    public int level;
    public int offset;
    public int startIndex;
    public int endIndex;
    public int count;
    public List recent;
    public List internal;
    public List external;
    public List favorites;
    public List blocked;
    public List pending;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List getRecent() {
        return recent;
    }

    public void setRecent(List recent) {
        this.recent = recent;
    }

    public List getInternal() {
        return internal;
    }

    public void setInternal(List internal) {
        this.internal = internal;
    }

    public List getExternal() {
        return external;
    }

    public void setExternal(List external) {
        this.external = external;
    }

    public List getFavorites() {
        return favorites;
    }

    public void setFavorites(List favorites) {
        this.favorites = favorites;
    }

    public List getBlocked() {
        return blocked;
    }

    public void setBlocked(List blocked) {
        this.blocked = blocked;
    }

    public List getPending() {
        return pending;
    }

    public void setPending(List pending) {
        this.pending = pending;
    }
}
