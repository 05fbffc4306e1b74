/*
 * Builds a send intent carrying a subject, a body and a file attachment. It then passes a chooser
 * wrapping that intent to SdkRouter.isIntentHandled, logs the boolean result and returns it.
 */
package app.util3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

import app.dao.holder.Injection;
import app.log3.CrashReporter;

/**
 * 系统功能广播/协议工具类<br>
 */
public class ShareUtil {

    public static final String TAG = ShareUtil.class.getSimpleName();

    /**
     * 分享文件至邮箱<br>
     *
     * @param subject  主题
     * @param content  正文
     * @param context  上下文
     * @param filePath 附件路径
     */
    public static boolean shareFileByMail(String subject, String content, Context context, String filePath) {
        if (context == null) {
            return false;
        }

        Intent shareFileIntent = new Intent(Intent.ACTION_SEND);

        shareFileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The generic octet-stream type matches any app that accepts arbitrary binary data for
        // sending, not only mail clients.
        shareFileIntent.setType("application/octet-stream");

        shareFileIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareFileIntent.putExtra(Intent.EXTRA_TEXT, content);
        File file = new File(filePath);
        Uri uri = Uri.parse("file://" + file);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String authority = context.getPackageName() + ".fileprovider";
            uri = Injection.getFileProvider().getUriForFile(context, authority, file);
        }
        shareFileIntent.putExtra(Intent.EXTRA_STREAM, uri);
        boolean isHandled = SdkRouter.isIntentHandled(context, Intent.createChooser(shareFileIntent, "请选择邮件发送软件"));
        CrashReporter.reportInfo(TAG, "shareToMailWithFile result : " + isHandled);
        return isHandled;
    }
}
