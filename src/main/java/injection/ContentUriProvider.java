package injection;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Injected into the meeting library through Injection: the content uri a file is shared under.
 */
public interface ContentUriProvider {
    Uri getUriForFile(Context context, String authority, File file);
}
