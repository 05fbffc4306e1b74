/*
 * Supplies the superclass with a MediaStore query over all videos, most recently modified first.
 * Each row becomes a MediaAttachment laid out like the image loader's, so MediaGrouper can mix
 * both kinds.
 */
package media.query;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.chat.model.MediaAttachment;

public class VideoCursorLoader extends CursorQueryLoader<MediaAttachment>{

    public Context context;

    public VideoCursorLoader(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public MediaAttachment toMediaItem(Cursor cursor) {
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE));
        int type = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID));
        String title2 = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
        // The DURATION column goes into size and DATE_MODIFIED into duration. MediaGrouper sorts
        // on getDuration, so images and videos are compared by modification time, which MediaStore
        // records in seconds for both.
        long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));

        MediaAttachment attachment = new MediaAttachment();
        attachment.setTitle(path);
        attachment.setPath(mimeType);
        attachment.setType(type);
        attachment.setMimeType(title2);
        attachment.setSize(size);
        attachment.setDuration(duration);
        attachment.setUri(ContentUris
                .withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id));
        return attachment;
    }

    @Override
    public String getSortOrder() {
        return MediaStore.Video.Media.DATE_MODIFIED + " desc";
    }

    @Override
    public String[] getProjection() {
        // Each column read in toMediaItem must appear here, since getColumnIndex returns -1 for a
        // column not in the projection.
        return new String[]{
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_ID,
                MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DURATION,
                MediaStore.Video.Media.DATE_MODIFIED,
                MediaStore.Video.Media._ID
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getSelection() {
        // A null selection with null arguments applies no filter, so every video row is returned.
        // If a selection is added, getSelectionArgs must supply one value per placeholder.
        return null;
    }

    @Override
    public String[] getSelectionArgs() {
        return null;
    }
}
