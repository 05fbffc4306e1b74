/*
 * Wraps the WeChat open SDK to share files, images, videos and webpages, and downloads remote
 * files to local storage. Sharer.register must run first: it stores the IWXAPI and a weak Context
 * in static fields that every share method reads, and each method throws if the API field is still
 * null. Share methods build a WXMediaMessage, pick a scene and call sendReq; webpage shares with a
 * thumbnail URL defer sending into a Glide target's callbacks. downloadFile gives an OkDownload
 * task a DownloadCallback, which drives the current BaseActivity's loading dialog and passes the
 * local file's Uri to the caller.
 */
package app.util;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener3;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.wuhanyixing.ruiyun.R;
import com.privira.base.ui.BaseActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.storage.StoragePaths;
import app.toast.AppToastUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 微信分享
 */
public final class WeChatShare {

    /**
     * A weak reference, so holding it does not keep the registered Context alive; readers must
     * cope with get() returning null.
     */
    public static WeakReference<Context> contextRef;

    /**
     * Null until Sharer.register sets it; every read site throws
     * UninitializedPropertyAccessException while it is null.
     */
    public static IWXAPI api;

    /**
     * The single Sharer that the share methods call through; Sharer holds no fields, so all shared
     * state lives in the two static fields above.
     */
    public static final Sharer Companion = new Sharer(null);

    /**
     * SYNCHRONIZED, so concurrent first reads still create exactly one WeChatShare.
     */
    public static final Lazy<WeChatShare> instance$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public static final WeakReference getContextRef() {
        return contextRef;
    }

    public static final void setContextRef(WeakReference weakReference) {
        contextRef = weakReference;
    }

    public static final IWXAPI getApi() {
        return api;
    }

    /**
     * Within this file, only register assigns it.
     */
    public static final void setApi(IWXAPI iwxapi) {
        api = iwxapi;
    }

    public static final class Sharer {
        private Sharer() {

        }

        /**
         * Ignores the marker and delegates to the private constructor; Companion is created
         * through it.
         */
        public Sharer(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean isAndroid11OrAbove() {
            // Build.VERSION_CODES.R is API level 30, which is Android 11.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        }

        /**
         * Compares the support API level reported by the installed WeChat against a fixed
         * threshold; throws if register has not run.
         */
        public final boolean isFileShareSupported() {
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            return api.getWXAppSupportAPI() >= 654314752;
        }

        /**
         * 分享文件给微信好友
         *
         * @param title    标题
         * @param filePath 文件路径
         * @param uri      文件 uri
         */
        public final void shareFileToSession(String title, String filePath, Uri uri) {
            // Each argument is checked up front, so a null title, path or uri throws before WeChat
            // is contacted.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(uri, "uri");
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            // If WeChat is absent, the user sees an error toast and no request is sent.
            if (!api.isWXAppInstalled()) {
                AppToastUtils.showError("未安装微信");
                return;
            }
            WXFileObject fileObj = new WXFileObject();
            // The raw file path is used only when both checks fail, i.e. below Android 11 with a
            // WeChat that lacks file-share support; Android 10 with a supporting WeChat, for
            // example, takes the content-URI branch. On Android 11+ the && short-circuits and
            // isFileShareSupported is not called.
            if (!WeChatShare.Companion.isAndroid11OrAbove() && !WeChatShare.Companion.isFileShareSupported()) {
                fileObj.filePath = filePath;
            } else {
                WeakReference reference = WeChatShare.getContextRef();
                // A null contextRef, meaning register has not run, throws here just as a null api
                // does.
                if (reference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    reference = null;
                }
                Context context = (Context) reference.get();
                // If the weak Context was collected, filePath stays unset and the request below is
                // still sent.
                if (context != null) {
                    fileObj.filePath = WeChatShare.Companion.grantUriAndGetString(context, uri);
                }
            }
            // The title serves as both the message title and its description.
            WXMediaMessage msg = new WXMediaMessage(fileObj);
            msg.description = title;
            msg.title = title;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the current time in milliseconds, so two shares in the same
            // millisecond carry the same id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Scene 0 is the value of SendMessageToWX.Req.WXSceneSession, the chat scene that
            // shareVideo names.
            req.scene = 0;
            IWXAPI api2 = WeChatShare.getApi();
            if (api2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api2 = null;
            }
            api2.sendReq(req);
        }

        /**
         * GrantUriPermission传入微信包名进行临时文件权限授权。
         *
         * @param context    context
         * @param contentUri contentUri
         */
        public final String grantUriAndGetString(Context context, Uri contentUri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(contentUri, "contentUri");
            String wxPackageName = "com.tencent.mm";
            // Grants the WeChat package read access to the content URI via
            // FLAG_GRANT_READ_URI_PERMISSION; the URI's string form then goes where a file path
            // would.
            context.grantUriPermission(wxPackageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String contentUriString = contentUri.toString();
            Intrinsics.checkNotNullExpressionValue(contentUriString, "contentUri.toString()");
            return contentUriString;
        }

        /**
         * Sends a file to the timeline scene; no WeChat-installed check runs before the request is
         * built.
         */
        public final void shareFileToTimeline(String description, String filePath, Uri uri) {
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(uri, "uri");
            WXFileObject fileObj = new WXFileObject();
            // The || short-circuits: below Android 11 the raw path is used without calling
            // isFileShareSupported, and the content URI is used only on Android 11+ when WeChat
            // supports file sharing.
            if (!WeChatShare.Companion.isAndroid11OrAbove() || !WeChatShare.Companion.isFileShareSupported()) {
                fileObj.filePath = filePath;
            } else {
                WeakReference reference = WeChatShare.getContextRef();
                if (reference == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    reference = null;
                }
                Context context = (Context) reference.get();
                if (context != null) {
                    fileObj.filePath = WeChatShare.Companion.grantUriAndGetString(context, uri);
                }
            }
            WXMediaMessage msg = new WXMediaMessage(fileObj);
            msg.description = description;
            // The description also serves as the media tag name.
            msg.mediaTagName = description;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            api.sendReq(req);
        }


        //发送图片到好友
        public final void shareImage(String title, String filePath, Uri uri) {
            // No version or support check is made here: the image path is always the granted
            // content-URI string.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(uri, "uri");
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            if (!api.isWXAppInstalled()) {
                AppToastUtils.showError("未安装微信");
                return;
            }
            //发送图片到好友
            WXImageObject imgObj = new WXImageObject();
            WeakReference reference = WeChatShare.getContextRef();
            if (reference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                reference = null;
            }
            Context context = (Context) reference.get();
            // If the Context was collected, the image path stays unset; the request is still sent.
            if (context != null) {
                imgObj.setImagePath(WeChatShare.Companion.grantUriAndGetString(context, uri));
            }
            WXMediaMessage msg = new WXMediaMessage(imgObj);
            msg.description = title;
            msg.title = title;
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // Scene 0, as in shareFileToSession, sends to the chat scene.
            req.scene = 0;
            IWXAPI iwxapi = WeChatShare.getApi();
            if (iwxapi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                iwxapi = null;
            }
            iwxapi.sendReq(req);
        }

        //发送视频到好友
        public final void shareVideo(String title, String uri) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(uri, "uri");
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            if (!api.isWXAppInstalled()) {
                AppToastUtils.showError("未安装微信");
                return;
            }
            WeakReference reference = WeChatShare.getContextRef();
            if (reference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                reference = null;
            }
            Context context = (Context) reference.get();
            // The video URL is passed on as given, with no URI permission grant, and the request
            // is built and sent only while the weak Context is alive; otherwise the call does
            // nothing and shows nothing.
            if (context != null) {
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = uri;  // 设置要分享的视频URL
                WXMediaMessage msg = new WXMediaMessage(video);
                msg.description = title;
                msg.title = title;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());  // 设置请求的唯一标识
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;  // 发送到会话
                IWXAPI iwxapi = WeChatShare.getApi();
                if (iwxapi == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    iwxapi = null;
                }
                iwxapi.sendReq(req);  // 发送请求到微信
            }
        }

        /**
         * Shares a webpage to the chat scene with the bundled share-meeting drawable as its
         * thumbnail; title, description and URL are not null-checked.
         */
        public final void shareWebpage(String title, String description, String webpageUrl) {
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            if (!api.isWXAppInstalled()) {
                AppToastUtils.showError("未安装微信");
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            WeakReference reference = WeChatShare.getContextRef();
            if (reference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                reference = null;
            }
            Context context = (Context) reference.get();
            Resources resources = context != null ? context.getResources() : null;
            Bitmap thumbBmp = BitmapFactory.decodeResource(resources, R.drawable.app_icon_share_meeting);
            // Throws if decoding yields no bitmap, so on this path the request is never sent
            // without a thumbnail.
            Intrinsics.checkNotNullExpressionValue(thumbBmp, "thumbBmp");
            // Compressed by BitmapUtils.compressToSize with the fixed value 32; false leaves the
            // decoded bitmap unrecycled.
            msg.thumbData = bitmapToThumbData(thumbBmp, false);
            // Sent at once, because this thumbnail comes from local resources.
            sendWebpage(msg, SendMessageToWX.Req.WXSceneSession);
        }

        /**
         * Uses AppManager's Context for Glide rather than the weak contextRef, so the thumbnail
         * path does not depend on register's Context surviving.
         */
        public final void shareWebpageToSession(String title, String description, String webpageUrl, String thumbUrl) {
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            if (!api.isWXAppInstalled()) {
                AppToastUtils.showError("未安装微信");
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            // TextUtils.isEmpty treats null and an empty string alike: either one sends at once
            // with no thumbnail.
            if (!TextUtils.isEmpty(thumbUrl)) {
                // 先加载缩略图，加载完成后再发送
                Context context = AppManager.getContext();
                // Sending moves into WebpageThumbSessionTarget.onResourceReady. If the thumbnail
                // fails to load, onLoadFailed sends the request without it.
                com.bumptech.glide.Glide.with(context).asBitmap().load(thumbUrl).into(new WebpageThumbSessionTarget(msg));
            } else {
                sendWebpage(msg, SendMessageToWX.Req.WXSceneSession);
            }
        }

        /**
         * Mirrors shareWebpageToSession, but every send path targets the timeline scene.
         */
        public final void shareWebpageToTimeline(String title, String description, String webpageUrl, String thumbUrl) {
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            if (!api.isWXAppInstalled()) {
                AppToastUtils.showError("未安装微信");
                return;
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = description;
            if (!TextUtils.isEmpty(thumbUrl)) {
                // 先加载缩略图，加载完成后再发送
                Context context = AppManager.getContext();
                // Sending moves into WebpageThumbTimelineTarget.onResourceReady. If the thumbnail
                // fails to load, onLoadFailed sends the request without it.
                com.bumptech.glide.Glide.with(context).asBitmap().load(thumbUrl).into(new WebpageThumbTimelineTarget(msg));
            } else {
                sendWebpage(msg, SendMessageToWX.Req.WXSceneTimeline);
            }
        }


        /**
         * 注册微信 API 并保存 context
         *
         * @param context
         */
        public final void register(Context context) {
            // Must run before any share call. Creates the IWXAPI with signature checking on (the
            // third argument true), stores it, registers the app id with WeChat, then keeps a weak
            // reference to the Context.
            Intrinsics.checkNotNullParameter(context, "context");
            ProductConfig.getMetaValue("IS_CAN_SWITCH_ENV").equals("1");
            String appKey = "YOUR_WECHAT_APP_ID";
            IWXAPI iwxApi = WXAPIFactory.createWXAPI(context, appKey, true);
            Intrinsics.checkNotNullExpressionValue(iwxApi, "createWXAPI(context, appKey, true)");
            WeChatShare.setApi(iwxApi);
            IWXAPI registeredApi = WeChatShare.getApi();
            if (registeredApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                registeredApi = null;
            }
            registeredApi.registerApp(appKey);
            // Only a weak reference is kept, so passing an Activity here does not hold it past its
            // lifetime.
            WeChatShare.setContextRef(new WeakReference<Context>(context));
        }

        /**
         * 下载文件到本地，完成后回调文件 Uri
         *
         * @param context
         */
        public final void downloadFile(Context context, String path, String fileName, String dir, Function1<? super Uri, Unit> finish) {
            // Nothing is downloaded, and finish is never called, when path is null or empty or has
            // no URI scheme; both cases show a toast instead.
            File localFile;
            Uri destUri;
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(finish, "finish");
            boolean pathisNULL = path == null || path.length() == 0;
            if (pathisNULL) {
                AppToastUtils.showToast("文件路径不存在");
                return;
            }
            destUri = Uri.parse(path);
            if (fileName == null) {
                // If no name is given, FileUtils derives it from path.
                fileName = FileUtils.getFileNameFromPath(path);
            }
            // StoragePaths resolves the name into dir; a null dir is passed through as it is.
            localFile = new File(StoragePaths.Companion.resolvePath(fileName, dir));
            // Example: an https URL has a scheme and is downloaded; a bare path like /sdcard/a.pdf
            // has none and gets the failure toast.
            if (destUri.getScheme() != null) {
                // Progress callbacks come at most every 16 ms over one connection, and
                // setPassIfAlreadyCompleted(false) means an already complete local file is fetched
                // again rather than skipped.
                DownloadTask task = new DownloadTask.Builder(path, localFile).setMinIntervalMillisCallbackProcess(16).setConnectionCount(1).setPassIfAlreadyCompleted(false).build();
                Intrinsics.checkNotNullExpressionValue(task, "Builder(fileUrl, localFi…\n                .build()");
                DownloadCallback callback = new DownloadCallback(context, finish, localFile);
                // finish runs only when DownloadCallback.completed fires; errors and cancellation never
                // call it.
                task.enqueue(callback);
            } else {
                AppToastUtils.showToast("下载文件失败");
            }
        }

        /**
         * 带默认参数的 downloadFile：mask 的 4、8 位表示 fileName、dir 取默认值 null
         */
        public static void downloadFile$default(Sharer sharer, Context context, String path, String fileName, String dir, Function1 finish, int mask, Object marker) {
            // Example: mask 12 sets both bits, so fileName and dir become null; mask 4 nulls only
            // fileName. The marker is ignored.
            sharer.downloadFile(context, path, (mask & 4) != 0 ? null : fileName, (mask & 8) != 0 ? null : dir, finish);
        }

        /**
         * Shared by every thumbnail path; the recycle flag is passed straight to
         * BitmapUtils.compressToSize.
         */
        public final byte[] bitmapToThumbData(Bitmap bmp, boolean recycle) {
            Intrinsics.checkNotNullParameter(bmp, "bmp");
            return BitmapUtils.compressToSize(bmp, 32, recycle);
        }

        /** Sends the webpage message, with whatever thumbnail it holds, to the given scene. */
        private static void sendWebpage(WXMediaMessage message, int scene) {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The transaction id is the millisecond time with a webpage suffix.
            req.transaction = System.currentTimeMillis() + "webpage";
            req.message = message;
            // The scene is WXSceneSession or WXSceneTimeline, as passed by the share methods and
            // the Glide targets.
            req.scene = scene;
            IWXAPI api = WeChatShare.getApi();
            if (api == null) {
                Intrinsics.throwUninitializedPropertyAccessException("api");
                api = null;
            }
            api.sendReq(req);
        }

        /**
         * Sends a session request after the thumbnail bitmap has been compressed into the
         * message, or without a thumbnail if it fails to load.
         */
        public static final class WebpageThumbSessionTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

            /**
             * The same message object the share method built; the callback fills in thumbData
             * before sending it.
             */
            public final WXMediaMessage message;

            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                // Compresses the loaded bitmap into the message without recycling it, then sends
                // to the chat scene.
                this.message.thumbData = WeChatShare.Companion.bitmapToThumbData(resource, false);
                sendWebpage(this.message, SendMessageToWX.Req.WXSceneSession);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                // If the load fails, the page is still shared, just without thumbData.
                sendWebpage(this.message, SendMessageToWX.Req.WXSceneSession);
            }

            public WebpageThumbSessionTarget(WXMediaMessage message) {
                super();
                this.message = message;
            }
        }

        /**
         * Same as WebpageThumbSessionTarget, but sends to the timeline scene on both success and
         * failure.
         */
        public static final class WebpageThumbTimelineTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {
            public final WXMediaMessage message;

            @Override
            public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                Intrinsics.checkNotNullParameter(resource, "resource");
                this.message.thumbData = WeChatShare.Companion.bitmapToThumbData(resource, false);
                sendWebpage(this.message, SendMessageToWX.Req.WXSceneTimeline);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                sendWebpage(this.message, SendMessageToWX.Req.WXSceneTimeline);
            }

            public WebpageThumbTimelineTarget(WXMediaMessage message) {
                super();
                this.message = message;
            }
        }

        /**
         * OkDownload listener for one task: it keeps the Context whose activity shows the loading
         * dialog, the caller's finish callback and the destination file.
         */
        public static final class DownloadCallback extends DownloadListener3 {

            /**
             * May be an application or an activity Context; only an activity-backed one shows the
             * loading UI.
             */
            public final Context context;
            /**
             * Stored with the narrowed Function1<Uri, Unit> type; it is invoked only from
             * completed.
             */
            public final Function1<Uri, Unit> finish;
            public final File localFile;

            // 开始下载：显示加载框
            @Override
            public void started(DownloadTask task) {
                Intrinsics.checkNotNullParameter(task, "task");
                // When asActivity gives null, no loading UI is shown; UI work goes through
                // runOnUiThread.
                Activity activity = ActivityViews.asActivity(this.context);
                if (activity != null) {
                    activity.runOnUiThread(() -> showLoadingOnUi(this.context));
                }
            }

            // 下载进度
            @Override
            public void progress(DownloadTask task, long currentOffset, long totalLength) {
                // Progress is ignored; no percentage is shown.
                Intrinsics.checkNotNullParameter(task, "task");
            }

            // 下载完成：关闭加载框并回调本地文件 Uri
            @Override
            public void completed(DownloadTask task) {
                Intrinsics.checkNotNullParameter(task, "task");
                // The dismissal is posted through runOnUiThread, while finish below runs on the
                // calling thread, so finish may run before the dialog closes.
                Activity activity = ActivityViews.asActivity(this.context);
                if (activity != null) {
                    activity.runOnUiThread(() -> dismissLoadingSuccess(this.context));
                }

                // finish is invoked directly on the thread that calls completed, not posted to the UI
                // thread.
                Function1<Uri, Unit> callback = this.finish;
                Uri fileUri = Uri.fromFile(this.localFile);
                Intrinsics.checkNotNullExpressionValue(fileUri, "Uri.fromFile(this)");
                callback.invoke(fileUri);
            }

            // 下载出错
            @Override
            public void error(DownloadTask task, Exception e) {
                Intrinsics.checkNotNullParameter(task, "task");
                Intrinsics.checkNotNullParameter(e, "e");
                Activity activity = ActivityViews.asActivity(this.context);
                if (activity != null) {
                    activity.runOnUiThread(() -> dismissLoadingFailed(this.context));
                }

                // The toast follows the dismissal whether or not an activity was found.
                AppToastUtils.showToast("下载失败");
            }

            // 下载取消
            @Override
            public void canceled(DownloadTask task) {
                Intrinsics.checkNotNullParameter(task, "task");
                Activity activity = ActivityViews.asActivity(this.context);
                if (activity != null) {
                    activity.runOnUiThread(() -> dismissLoadingCancelled(this.context));
                }

                AppToastUtils.showToast("下载取消");
            }

            // 已连接
            @Override
            public void connected(DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                // connected and retry do nothing beyond their null checks.
                Intrinsics.checkNotNullParameter(task, "task");
            }

            // 重试
            @Override
            public void retry(DownloadTask task, ResumeFailedCause cause) {
                Intrinsics.checkNotNullParameter(task, "task");
                Intrinsics.checkNotNullParameter(cause, "cause");
            }

            // 关闭加载框
            @Override
            public void warn(DownloadTask task) {
                Intrinsics.checkNotNullParameter(task, "task");
                Activity activity = ActivityViews.asActivity(this.context);
                if (activity != null) {
                    // This dismissal is one more on top of the ones in completed, error and canceled, so
                    // dismissLoadding may run twice per download.
                    activity.runOnUiThread(() -> dismissLoadingOnFinish(this.context));
                }

            }

            /**
             * Only a BaseActivity gets the loading dialog; any other activity, or none, makes this
             * a no-op.
             */
            public static final void showLoadingOnUi(Context context) {
                Intrinsics.checkNotNullParameter(context, "$context");
                Activity activity = ActivityViews.asActivity(context);
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }

                if (baseActivity != null) {
                    baseActivity.loading();
                }

            }

            /**
             * This and the three dismiss helpers below share one body, each closing the
             * BaseActivity's loading dialog; they differ only in which listener event posts them.
             */
            public static final void dismissLoadingOnFinish(Context context) {
                Intrinsics.checkNotNullParameter(context, "$context");
                Activity activity = ActivityViews.asActivity(context);
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }

                if (baseActivity != null) {
                    baseActivity.dismissLoadding();
                }

            }

            /**
             * Posted from completed.
             */
            public static final void dismissLoadingSuccess(Context context) {
                Intrinsics.checkNotNullParameter(context, "$context");
                Activity activity = ActivityViews.asActivity(context);
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }

                if (baseActivity != null) {
                    baseActivity.dismissLoadding();
                }

            }

            /**
             * Posted from error.
             */
            public static final void dismissLoadingFailed(Context context) {
                Intrinsics.checkNotNullParameter(context, "$context");
                Activity activity = ActivityViews.asActivity(context);
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }

                if (baseActivity != null) {
                    baseActivity.dismissLoadding();
                }

            }

            /**
             * Posted from canceled.
             */
            public static final void dismissLoadingCancelled(Context context) {
                Intrinsics.checkNotNullParameter(context, "$context");
                Activity activity = ActivityViews.asActivity(context);
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }

                if (baseActivity != null) {
                    baseActivity.dismissLoadding();
                }

            }

            /**
             * The cast narrows Function1<? super Uri, Unit> to Function1<Uri, Unit>; it is
             * unchecked, and any such function accepts a Uri.
             */
            public DownloadCallback(Context context, Function1<? super Uri, Unit> finish, File localFile) {
                super();
                this.context = context;
                this.finish = (Function1<Uri, Unit>) finish;
                this.localFile = localFile;
            }
        }

    }

    /**
     * The Function0 passed to the lazy delegate; invoke builds a new WeChatShare each time it is
     * called, and INSTANCE is the one shared factory.
     */
    public static final class InstanceFactory extends Lambda<WeChatShare> implements Function0<WeChatShare> {

        public static final InstanceFactory INSTANCE = new InstanceFactory();

        @Override
        public final WeChatShare invoke() {
            return new WeChatShare();
        }

        public InstanceFactory() {
            // Arity 0 tells Kotlin's Lambda base class that this takes no arguments.
            super(0);
        }
    }
}
