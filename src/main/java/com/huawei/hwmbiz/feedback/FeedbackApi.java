package com.huawei.hwmbiz.feedback;

import android.app.Activity;

import com.huawei.hwmfoundation.hook.api.UnClearableApi;

import feedback2.FeedbackType;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import feedback3.FeedbackModel;

/**
 * description: 反馈接口
 *
 */
public interface FeedbackApi extends UnClearableApi {

    /**
     * description: 提交用户意见反馈
     *
     * @param type 意见类型
     * @param content 内容信息
     * @return 结果
     */
    Observable<Boolean> submitQuickFeedback(FeedbackType type, String content);

    /**
     * description: 用户反馈邮件
     *
     * @param activity 当前Activity
     * @param message 消息
     * @return 结果
     */
    Observable<Boolean> submitEmailFeedback(Activity activity, String message);

    /**
     * description: 上传crash日志
     *
     * @param files  文件列表
     * @param comment 描述信息
     * @return 结果
     */
    Observable<Boolean> uploadCrashLog(List<String> files, String comment);

    /**
     * description: 上传媒体轨迹
     *
     * @param files 文件列表
     * @return 结果
     */
    Observable<Boolean> uploadMediaTraceLog(List<String> files);

    /**
     * description: 主动提交反馈
     *
     * @param feedbackModel 反馈资料
     * @return 结果
     */
    Observable<Boolean> submitForwardlyFeedback(FeedbackModel feedbackModel);

    /**
     * description: 提交会议密钥日志
     *
     * @param keyLogPath 密钥日志文件路径
     * @param roomNumber 会议号
     * @return 结果
     */
    Observable<Boolean> submitConfKeyLog(String keyLogPath, String roomNumber);

    /**
     * 压缩
     *
     * @param sourcePath sourcePath
     * @param destPath   destPath
     * @param needkey    needkey
     * @return 结果
     */
    public String compressFeedbackFile(String sourcePath, String destPath, boolean needkey);
}
