/*
 * Handles the cancel button of a model download dialog: it stops progress callbacks, cancels the
 * running download, closes the dialog and logs that the user cancelled. A click is routed through
 * AspectManager.aroundClick as a CancelClickAdvice closure, together with a JoinPoint built from
 * the static part prepared once in the static initializer. The closure then calls cancelDownload,
 * so the aspect decides whether the body runs.
 */
package app.conf.display;

import android.view.View;

import aspect.AspectManager;
import app.download.ModelDownloadDialog;
import app.log3.CrashReporter;
import dynamicmodel.DynamicModelDownloader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DynamicModelCancelListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickStaticPart;
    public final ModelDownloadDialog dialog;

    static {
        initStaticParts();
    }

    /**
     * The listener is cleared before cancel(), so the downloader no longer drives this dialog
     * while the task is being stopped and the dialog dismissed.
     */
    public static final void cancelDownload(DynamicModelCancelListener this_, View view, JoinPoint jp) {
        // 取消进度回调
        DynamicModelDownloader.getInstance().setOnDownloadProgressChangedListener(null);
        // 取消正在执行的下载任务
        DynamicModelDownloader.getInstance().cancel();
        // 关闭弹框
        this_.dialog.dismiss();
        // 打印日志
        CrashReporter.reportInfo(DynamicModelHelper.TAG, "<DynamicModel> user cancel model downloading");
    }

    public DynamicModelCancelListener(ModelDownloadDialog dialog) {
        this.dialog = dialog;
    }

    // 生成点击切面所需的连接点静态信息
    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("DynamicModelHelper.java", DynamicModelCancelListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.interactor.DynamicModelHelper$1",
                "android.view.View", "v", "", "void"), 36);
    }

    // 点击处理交给切面执行
    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(clickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            // The array order (this, view, join point) must match the indices that
            // CancelClickAdvice.run casts from.
            Object[] args = new Object[]{this, view, jp};
            aspectManager.aroundClick(new CancelClickAdvice(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Generic-cast rethrow: any Throwable leaves onClick unchanged, without being wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable undeclared) throws T{
        throw (T) undeclared;
    }
}
