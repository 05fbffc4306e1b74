/*
 * Carries one feedback submission: its type, text, screenshot paths, contact details and log
 * flags. It also holds logSize and obsUrl, which are filled later through setters. The
 * constructors differ only in which of these they fill.
 */
package feedback3;

import android.text.TextUtils;

import feedback2.FeedbackType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util3.SdkRouter;
import app.util3.StringUtil;

/**
 * Every field type, including FeedbackType and the list held in imagesPath, must be serializable
 * for this object to be written.
 */
public class FeedbackModel implements Serializable {
    /**
     * 序列化 ID
     */
    public static final long serialVersionUID = 2376308736276224995L;

    /**
     * 问题的类型
     */
    public FeedbackType feedbackType;

    /**
     * 反馈信息简述
     */
    public String feedbackDesc;

    /**
     * 用户描述的详情
     */
    public String userDesc;

    /**
     * 用户描述的内容
     */
    public String content;

    /**
     * 日志文件大小
     */
    public long logSize;

    /**
     * 屏幕截图的本地用户路径
     */
    public List<String> imagesPath;

    /**
     * 是否需要上传日志
     */
    public boolean needUploadLog;

    /**
     * 是否匿名
     */
    public boolean isAnonymous;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 邮箱
     */
    public String email;

    /**
     * OBS桶url
     */
    public String obsUrl;

    /**
     * fType must not be null, because getKeyword is called on it directly.
     */
    public FeedbackModel(FeedbackType fType, String content, boolean needUploadLog) {
        feedbackType = fType;
        this.content = content;
        // Example: content "no audio" with keyword "k" gives "Content:no audio\n Keywords:k".
        userDesc = "Content:" + content + "\n Keywords:" + fType.getKeyword();
        this.needUploadLog = needUploadLog;
    }

    public FeedbackModel(boolean needUploadLog) {
        this.needUploadLog = needUploadLog;
    }

    public FeedbackModel(FeedbackType feedbackType,
        String userDesc,
        List<String> imagesPath,
        boolean needUploadLog, String phone, String email, boolean isAnonymous) {
        this.feedbackType = feedbackType;
        this.userDesc = userDesc;
        // The caller's list is stored by reference, not copied.
        this.imagesPath = imagesPath;
        this.needUploadLog = needUploadLog;
        this.phone = phone;
        this.email = email;
        this.isAnonymous = isAnonymous;
    }

    /**
     * The list is rebuilt on each call. A null or any other type gives false.
     */
    public boolean isQuickFeedback() {
        List<FeedbackType> list = new ArrayList<>();
        list.add(FeedbackType.QUICK_FEEDBACK_BOOK_CONF_FAIL);
        list.add(FeedbackType.QUICK_FEEDBACK_CREATE_CONF_FAIL);
        list.add(FeedbackType.QUICK_FEEDBACK_JOIN_CONF_FAIL);
        list.add(FeedbackType.QUICK_FEEDBACK_JOIN_DATA_CONF_FAIL);
        list.add(FeedbackType.QUICK_FEEDBACK_LOGIN_FAIL);
        return list.contains(this.feedbackType);
    }

    @Override
    public String toString() {
        // Phone goes through StringUtil.maskGeneric and email through SdkRouter.formatNumber. The
        // keyword field shows only whether the keyword is empty. Content and userDesc are printed
        // as they are.
        return "FeedbackModel{" + "userDesc='" + userDesc + '\'' + ", imagesSize=" + (
            imagesPath == null ? 0 : imagesPath.size()) + ", needUploadLog=" + needUploadLog
            + ", phone='" + StringUtil.maskGeneric(phone) + '\'' + ", email='" + SdkRouter.formatNumber(
            email) + '\'' + ", keyword='" + TextUtils.isEmpty(getKeyword()) + '\'' + ", content='" + content
            + '\'' + ", isAnonymous='" + isAnonymous + '\'' + ", logSize='" + logSize + '}';
    }

    public FeedbackModel() {
    }

    public String getEmail() {
        return email;
    }

    public String getFeedbackDesc() {
        return feedbackDesc;
    }

    public FeedbackType getFeedbackType() {
        return feedbackType;
    }

    public String getKeyword() {
        // Null-safe; a missing type gives "".
        return feedbackType == null ? "" : feedbackType.getKeyword();
    }

    public long getLogSize() {
        return logSize;
    }

    public String getObsUrl() {
        return obsUrl;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public boolean isNeedUploadLog() {
        return needUploadLog;
    }

    public List<String> optImagesPath() {
        // When no list is held, a new empty list is returned but not stored, so additions to it
        // are lost. Otherwise the held list itself is returned and changes reach the model.
        return imagesPath == null ? new LinkedList<>() : imagesPath;
    }

    public String optUserDesc() {
        // May return null when the constructor used did not set it.
        return userDesc;
    }

    public void setFeedbackDesc(String feedbackDesc) {
        this.feedbackDesc = feedbackDesc;
    }

    public void setFeedbackType(FeedbackType feedbackType2) {
        this.feedbackType = feedbackType2;
    }

    public void setLogSize(long logsize) {
        this.logSize = logsize;
    }

    public void setObsUrl(String obsUrl) {
        this.obsUrl = obsUrl;
    }
}
