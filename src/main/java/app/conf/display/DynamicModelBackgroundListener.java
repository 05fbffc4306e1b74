/*
 * Handles the background button of a model download dialog: the download keeps running, but the
 * dialog stops receiving progress and closes. A click is routed through AspectManager.aroundClick
 * as a BackgroundClickAdvice closure, together with a JoinPoint built from the static part
 * prepared once in the static initializer. The closure then calls hideDownloadDialog.
 */
package app.conf.display;

import android.view.View;

import aspect.AspectManager;
import app.download.ModelDownloadDialog;
import dynamicmodel.DynamicModelDownloader;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DynamicModelBackgroundListener implements View.OnClickListener {
    public static JoinPoint.StaticPart clickStaticPart;
    public final ModelDownloadDialog dialog;

    static {
        initStaticParts();
    }

    /**
     * Unlike the cancel path, the downloader itself is left running. Clearing its listener first
     * stops it from calling into this dialog once the dialog is dismissed.
     */
    public static final void hideDownloadDialog(DynamicModelBackgroundListener this_, View view, JoinPoint jp) {
        // 进度回调不再更新
        DynamicModelDownloader.getInstance().setOnDownloadProgressChangedListener(null);
        // 关闭弹框
        this_.dialog.dismiss();
    }

    public DynamicModelBackgroundListener(ModelDownloadDialog dialog) {
        this.dialog = dialog;
    }

    // 生成点击切面所需的连接点静态信息
    public static void initStaticParts() {
        Factory factory;
        clickStaticPart = (factory = new Factory("DynamicModelHelper.java", DynamicModelBackgroundListener.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.huawei.velsaren.presentation.interactor.DynamicModelHelper$2",
                "android.view.View", "v", "", "void"), 46);
    }

    // 点击处理交给切面执行
    @Override
    public void onClick(View view) {
        try {
            JoinPoint jp = Factory.makeJP(clickStaticPart, this, this, view);
            AspectManager aspectManager = AspectManager.aspectOf();
            // The array order (this, view, join point) must match the indices that
            // BackgroundClickAdvice.run casts from.
            Object[] args = new Object[]{this, view, jp};
            aspectManager.aroundClick(new BackgroundClickAdvice(args).linkClosureAndJoinPoint(69648));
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
