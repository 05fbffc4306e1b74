/*
 * One callback method taking a FileEntity and a View.
 */
package app.credit.listener;

import android.view.View;

import com.privira.ruiyun.mvi.credit.model.FileEntity;

public interface FileClickListener {
    void onFileClick(FileEntity file, View snapshot);
}
