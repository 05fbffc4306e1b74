package media.query;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Runs one content query, given by the subclass's parts, and turns each row into an item.
 */
public abstract class CursorQueryLoader<T> {

    public Context context;

    public CursorQueryLoader(Context context) {
        this.context = context;
    }

    public abstract String getSortOrder();

    public abstract String[] getProjection();

    public abstract Uri getContentUri();

    public abstract String getSelection();

    public abstract String[] getSelectionArgs();

    public abstract T toMediaItem(Cursor cursor);

    /**
     * Queries on the calling thread. A query that gives no cursor yields an empty list.
     */
    public ArrayList<T> load() {
        ArrayList<T> items = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(getContentUri(), getProjection(),
                getSelection(), getSelectionArgs(), getSortOrder())) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(toMediaItem(cursor));
            }
        }
        return items;
    }
}
