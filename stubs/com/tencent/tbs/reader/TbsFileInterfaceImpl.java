// Stand-in for the TBS file reader (com.tencent.tbs.reader, not served; a document renderer): it shows the opened file's name and size in the container in place of the rendered document.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TbsFileInterfaceImpl {
    /** The reader's open result and callback action for a shown file. */
    public static final int OPEN_OK = 0;
    public static final int OPEN_FAILED = -1;

    private static final List<String> EXTENSIONS = Arrays.asList(
            "doc", "docx", "xls", "xlsx", "ppt", "pptx", "pdf", "txt", "epub", "csv");
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();
    private static boolean engineLoaded;

    private ViewGroup container;
    private TextView readerView;

    private TbsFileInterfaceImpl() {
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public static boolean isEngineLoaded() {
        return engineLoaded;
    }

    public static void initEngine(Context context) {
        engineLoaded = context != null;
    }

    public static boolean canOpenFileExt(String extension) {
        return extension != null && EXTENSIONS.contains(extension.toLowerCase(Locale.ROOT).replace(".", ""));
    }

    /** Reads "filePath" from the bundle; answers OPEN_OK and shows the file, or OPEN_FAILED. */
    public int openFileReader(Context context, Bundle bundle, ITbsReaderCallback callback, FrameLayout container) {
        String path = bundle == null ? null : bundle.getString("filePath");
        File file = path == null ? null : new File(path);
        if (!engineLoaded || file == null || !file.isFile() || container == null) {
            if (callback != null) {
                callback.onCallBackAction(OPEN_FAILED, path, null);
            }
            return OPEN_FAILED;
        }
        closeFileReader();
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setText(file.getName() + "\n" + file.length() + " B");
        container.addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.container = container;
        this.readerView = view;
        if (callback != null) {
            callback.onCallBackAction(OPEN_OK, path, file.getName());
        }
        return OPEN_OK;
    }

    public void closeFileReader() {
        if (container != null && readerView != null) {
            container.removeView(readerView);
        }
        container = null;
        readerView = null;
    }
}
