/*
 * Implements ContentUriProvider by delegating to the AndroidX FileProvider, passing applicationId
 * as the provider authority.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import injection.ContentUriProvider;

public class FileUriProvider implements ContentUriProvider {
    @Override
    public Uri getUriForFile(Context context, String applicationId, File file) {
        return FileProvider.getUriForFile(context, applicationId, file);
    }
}
