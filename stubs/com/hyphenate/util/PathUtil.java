// Stand-in for the Hyphenate IM SDK's PathUtil: the folders under the app's files dir where chat
// attachments are kept.
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil instance = new PathUtil();

    public static PathUtil getInstance() {
        return instance;
    }

    private File dir(String name) {
        Context context = EMClient.getInstance().getContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File d = new File(new File(base, "hyphenate"), name);
        d.mkdirs();
        return d;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVoicePath() {
        return dir("voice");
    }

    public File getVideoPath() {
        return dir("video");
    }

    public File getFilePath() {
        return dir("file");
    }
}
