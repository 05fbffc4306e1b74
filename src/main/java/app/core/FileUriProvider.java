package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import injection.FileProvider2;

public class FileUriProvider implements FileProvider2 {
    @Override
    public Uri getUriForFile(Context context, String applicationId, File file) {
        // applicationId is used as the FileProvider authority, so it must match the provider
        // declared for the app.
        return FileProvider.getUriForFile(context, applicationId, file);
    }
}
