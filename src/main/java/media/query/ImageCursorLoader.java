/*
 * Supplies the superclass with the MediaStore image query, covering five still-image MIME types
 * with the most recently modified first. Each result row becomes a MediaAttachment whose fields
 * MediaGrouper later reads back.
 */
package media.query;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.chat.model.MediaAttachment;

public class ImageCursorLoader extends CursorQueryLoader<MediaAttachment> {

    public ImageCursorLoader(Context context) {
        super(context);
    }

    @Override
    public String getSortOrder() {
        return MediaStore.Images.Media.DATE_MODIFIED + " desc";
    }

    @Override
    public String[] getProjection() {
        // Video.Media.DATA and Video.Media._ID resolve to the same column names as their Images
        // counterparts, since both come from the shared MediaStore base columns, so this
        // projection matches the image table.
        return new String[]{
                MediaStore.Video.Media.DATA,               //图片路径
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID,        //文件夹ID
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media._ID
        };
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String getSelection() {
        // Five placeholders, bound in order to the five values from getSelectionArgs. The two
        // counts must stay equal.
        return MediaStore.Images.Media.MIME_TYPE + "=?" + " or " + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                + MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?";
    }

    @Override
    public String[] getSelectionArgs() {
        return new String[]{"image/jpeg", "image/png", "image/gif", "image/heif", "image/heic"};
    }


    @Override
    public MediaAttachment toMediaItem(Cursor cursor) {
        // Each column read here must stay in getProjection, since getColumnIndex returns -1 for an
        // absent column.
        String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
        String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
        int type = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));
        String title2 = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
        int id = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID));

        MediaAttachment attachment = new MediaAttachment();
        // Values are stored in this arrangement, which MediaGrouper relies on: title holds the
        // file path, type the bucket id, mimeType the bucket display name and duration the
        // modification time.
        attachment.setTitle(path);
        attachment.setPath(mimeType);
        attachment.setType(type);
        attachment.setMimeType(title2);
        attachment.setDuration(duration);
        attachment.setUri(ContentUris
                .withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id));
        return attachment;
    }
}
