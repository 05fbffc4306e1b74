/*
 * Shows one progress dialog for a cancellable dynamic-model download and wires it to the
 * downloader singleton. The cancel and background buttons get DynamicModelCancelListener and
 * DynamicModelBackgroundListener. A progress listener registered on the downloader forwards
 * progress, messages and completion to the dialog through the main-thread handler. A ConfManager
 * flag records that the dialog has been shown.
 */
package app.conf.display;

import android.app.Activity;

import app.conf.util.StringResUtil;
import app.dao.holder.MainThreadHandler;
import app.dialog2.ConfManager;
import app.download.ModelDownloadDialog;
import app.log3.CrashReporter;
import dynamicmodel.DynamicModelDownloader;

/**
 * 动态模型下载辅助类
 */
public class DynamicModelHelper {
    public static final String TAG = "DynamicModelHelper";

    /**
     * 显示动态模型下载进度弹框
     *
     * @param activity 弹框所在的界面
     */
    public static void showDownloadDialog(Activity activity) {
        // 若不存在可取消下载的动态模型，返回
        if (!DynamicModelDownloader.getInstance().hasCancelableModel()) {
            CrashReporter.reportInfo(TAG, "<DynamicModel> do not show dialog");
            return;
        }
        // 参数校验
        if (activity == null) {
            return;
        }
        // 已弹框则直接返回
        if (ConfManager.getInstance().isDownloadDialogShown()) {
            return;
        }
        // 正式弹框
        CrashReporter.reportInfo(TAG, "show dynamic download dialog");
        // 标记下载弹窗已弹出
        ConfManager.getInstance().setDownloadDialogShown(true);
        ModelDownloadDialog dialog = new ModelDownloadDialog(activity, false, null);

        // 设置各个回调
        dialog.setCancelButtonListener(new DynamicModelCancelListener(dialog));
        dialog.setDownloadBackgroundButtonClickListener(new DynamicModelBackgroundListener(dialog));
        // Replaces any listener already on the singleton. Every UI update is posted to the main
        // thread instead of touching the dialog from the callback's thread.
        DynamicModelDownloader.getInstance().setOnDownloadProgressChangedListener(new DynamicModelDownloader.DownloadProgressListener() {
            @Override
            public void onProgress(int progress) {
                MainThreadHandler.getInstance().post(() -> dialog.setProgress(progress));
            }

            @Override
            public void onMessage(String message) {
                // The raw message goes through StringResUtil before display, and the lookup runs
                // on the callback's thread.
                String msgToUI = StringResUtil.getLocalizedString(message, "com.huawei.CloudLink");
                // UI更新需要切到主线程执行
                MainThreadHandler.getInstance().post(() -> dialog.setTipText(msgToUI));
            }

            @Override
            public void onFinish() {
                CrashReporter.reportInfo(TAG, "<DynamicModel> pre meeting check onFinish");
                // 取消进度回调
                DynamicModelDownloader.getInstance().setOnDownloadProgressChangedListener(null);
                // 异步关闭弹框
                MainThreadHandler.getInstance().post(dialog::dismiss);
            }
        });

        // 显示下载进度弹框
        dialog.show();
    }
}
