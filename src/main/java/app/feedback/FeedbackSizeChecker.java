/*
 * Reports a warning and returns true when any feedback file exceeds 10 MiB or all of them together
 * exceed 50 MiB; otherwise, an empty list included, it returns false.
 */
package app.feedback;

import app.error.ErrorCode;

import java.util.List;

import app.log3.CrashReporter;

import app.util3.FileUtil;

/**
 * @brief 反馈文件大小校验
 */

public class FeedbackSizeChecker {

    public static final String TAG = "FeedbackApiImplExtend";

    private static final long FILE_MAX_SIZE = 10 * 1024 * 1024;
    private static final long FILES_MAX_SIZE = 50 * 1024 * 1024;

    public static boolean checkFilesSize(List<String> fileList) {
        long fileSize = 0;
        for (String path: fileList) {
            if (FileUtil.getFileSize(path) > FILE_MAX_SIZE) {
                CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackFile_FileSizeExceedLimit.toString());
                return true;
            }
            fileSize += FileUtil.getFileSize(path);
        }
        // Example: six files of 9 MiB each pass the per-file test, but their 54 MiB total trips
        // this one.
        if (fileSize > FILES_MAX_SIZE) {
            CrashReporter.reportWarning(TAG, ErrorCode.Feedback_UploadFeedbackFile_FileSizeExceedLimit.toString());
            return true;
        }
        return false;
    }
}
