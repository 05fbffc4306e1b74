/*
 * Holds one media item's metadata as public mutable fields with plain setters and getters.
 * Equality and hashing use only title, path, uri and type, so two items that differ only in
 * mimeType, duration or size count as equal.
 */
package app.chat.model;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.Objects;

public class MediaAttachment {

    public String title;
    public String path;
    public String mimeType;
    public Integer type;
    public long duration;
    public long size;

    public Uri uri;

    public MediaAttachment() {
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getDuration() {
        return duration;
    }

    public long getSize() {
        return size;
    }

    public Integer getType() {
        return type;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public Uri getUri() {
        return uri;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        // Any object that is not a MediaAttachment, including null, falls through to Object.equals
        // and so compares unequal.
        if (obj instanceof MediaAttachment) {
            MediaAttachment src = (MediaAttachment) obj;
            return Objects.equals(title, src.title) && Objects.equals(path, src.path) && Objects.equals(uri, src.uri) && Objects.equals(type, src.type);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal items hash alike. Changing
        // any of them after adding the item to a HashSet leaves the entry under its old hash.
        return Objects.hash(title, path, uri, type);
    }
}
