/*
 * Closed set of events reporting file work. Each subclass reports one of the following: a stage
 * (empty, initial, loading or idle), an upload, send, encryption-permission, decrypt, download or
 * encrypt outcome, or a preview failure. Stateless events are single shared instances that are
 * compared by identity. Events that carry data hold final fields and compare by value, so two
 * events built from equal data are equal and hash alike. Constructors that use Kotlin's parameter
 * check reject null; the message events accept null.
 */
package app.filestate;

import bean.DownloadFileBean;

import com.privira.ruiyun.mvi.main.model.Attachment;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件事件
 */
public abstract class FileTaskEvent {

    /**
     * The constructor is private, so only the nested classes below can extend this type, which
     * fixes the set of event kinds to those declared here.
     */
    private FileTaskEvent() {
    }

    //空事件
    public static final class EmptyEvent extends FileTaskEvent {
        /**
         * This is the only instance, because the constructor is private. With no equals override,
         * comparison falls back to identity, which works because no second EmptyEvent can exist.
         * The other stateless events below follow the same pattern.
         */
        public static final EmptyEvent INSTANCE = new EmptyEvent();

        private EmptyEvent() {
        }
    }


    //初始事件
    public static final class InitialEvent extends FileTaskEvent {
        public static final InitialEvent INSTANCE = new InitialEvent();

        private InitialEvent() {
        }
    }

    //开始加载事件
    public static final class LoadingEvent extends FileTaskEvent {
        public static final LoadingEvent INSTANCE = new LoadingEvent();

        private LoadingEvent() {
        }
    }

    //idle，静默状态
    public static final class IdleEvent extends FileTaskEvent {
        public static final IdleEvent INSTANCE = new IdleEvent();

        private IdleEvent() {
        }
    }

    //上传成功事件
    public static final class UploadFileSuccess extends FileTaskEvent {
        /**
         * This field is required. The constructor rejects null, so equals and hashCode call
         * methods on it without a null guard.
         */
        public final Attachment attachment;
        /**
         * A plain int compared by value in equals; no range is enforced here.
         */
        public final int type;

        public UploadFileSuccess(Attachment attachment, int type) {
            Intrinsics.checkNotNullParameter(attachment, "attachment");
            this.attachment = attachment;
            this.type = type;
        }

        public Attachment getAttachment() {
            return attachment;
        }

        public int getType() {
            return type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UploadFileSuccess)) return false;
            UploadFileSuccess that = (UploadFileSuccess) o;
            return type == that.type && attachment.equals(that.attachment);
        }

        @Override
        public int hashCode() {
            // Combines both fields as 31*h+type, so events that are equal under equals hash alike.
            // For example, an attachment hashing to 10 with type 2 gives 312.
            return 31 * attachment.hashCode() + type;
        }

        @Override
        public String toString() {
            return "UploadFileSuccess(attachment=" + attachment
                    + ", type=" + type + ")";
        }
    }

    //文件下载或解密失败，预览无从打开
    public static final class PreviewFail extends FileTaskEvent {
        public static final PreviewFail INSTANCE = new PreviewFail();

        private PreviewFail() {
        }
    }

    //上传失败事件
    public static final class UploadFileFail extends FileTaskEvent {
        /**
         * This may be null, because the constructor does not check it. equals, hashCode and
         * toString all handle that case.
         */
        public final String message;

        public UploadFileFail(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UploadFileFail)) return false;
            UploadFileFail that = (UploadFileFail) o;
            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which agrees with Objects.equals treating two null
            // messages as equal.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "UploadFileFail(message=" + message + ")";
        }
    }


    //发送结果.成功
    public static final class SendRecordSuccess extends FileTaskEvent {
        /**
         * This is reachable only through the public field, since no getter is declared. Null is
         * accepted, as in UploadFileFail.
         */
        public final String message;

        public SendRecordSuccess(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SendRecordSuccess)) return false;
            SendRecordSuccess that = (SendRecordSuccess) o;
            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            // The label differs from the class name, so log output for this event shows
            // sendRecordSucc.
            return "sendRecordSucc(message=" + message + ")";
        }
    }

    //发送结果.失败
    public static final class SendRecordFail extends FileTaskEvent {
        /**
         * Same shape as SendRecordSuccess: equality depends only on the possibly-null message, and
         * the toString label reads sendRecordFail.
         */
        public final String message;

        public SendRecordFail(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SendRecordFail)) return false;
            SendRecordFail that = (SendRecordFail) o;
            return Objects.equals(message, that.message);
        }

        @Override
        public int hashCode() {
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "sendRecordFail(message=" + message + ")";
        }
    }

    //拿到加密权限列表
    public static final class LoadEncryptPermSuccess extends FileTaskEvent {
        /**
         * Holds the caller's list reference as given, so later changes to that list show up in
         * this event's equals, hashCode and toString.
         */
        public final ArrayList<Integer> list;
        public LoadEncryptPermSuccess(ArrayList<Integer> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        public ArrayList<Integer> getList() {
            return list;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadEncryptPermSuccess)) return false;
            LoadEncryptPermSuccess that = (LoadEncryptPermSuccess) o;
            return Objects.equals(list, that.list);
        }

        @Override
        public int hashCode() {
            // Calls list.hashCode with no null guard because the constructor rejected a null list.
            // ArrayList hashes by its elements, so events with equal lists hash alike.
            return list.hashCode();
        }

        @Override
        public String toString() {
            return "LoadEncryptnPermSucc(list=" + list + ")";
        }
    }

    //请求解密文件路径成功
    public static final class DecryptFilePathSuccess extends FileTaskEvent {
        /**
         * This path is never null, because the constructor check runs before the assignment, so
         * getFilePath cannot return null.
         */
        public final String filePath;

        public String getFilePath() {
            return filePath;
        }

        public DecryptFilePathSuccess(String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DecryptFilePathSuccess)) return false;
            DecryptFilePathSuccess that = (DecryptFilePathSuccess) o;
            return Objects.equals(filePath, that.filePath);
        }

        @Override
        public int hashCode() {
            return filePath.hashCode();
        }

        @Override
        public String toString() {
            return "DecryptFilePathSuccess(filePath=" + filePath + ")";
        }
    }


    //请求解密文件成功
    public static final class DecryptFileSuccess extends FileTaskEvent {
        /**
         * Equality and hash delegate to DownloadFileBean's own equals and hashCode, so two events
         * match only as far as that bean defines.
         */
        public final DownloadFileBean downloadFileBean;

        public DecryptFileSuccess(DownloadFileBean downloadFileBean) {
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
        }

        public DownloadFileBean getDownloadFileBean() {
            return downloadFileBean;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DecryptFileSuccess)) return false;
            DecryptFileSuccess that = (DecryptFileSuccess) o;
            return Objects.equals(downloadFileBean, that.downloadFileBean);
        }

        @Override
        public int hashCode() {
            return downloadFileBean.hashCode();
        }

        @Override
        public String toString() {
            return "DecryptFileSuccess(downloadFileBean=" + downloadFileBean + ")";
        }
    }

    //下载文件成功
    public static final class DownloadFileSuccess extends FileTaskEvent {
        /**
         * Both the path and the size take part in equality, so two events for the same path with
         * different sizes are not equal.
         */
        public final String filePath;
        public final long fileSize;
        public String getFilePath() {
            return filePath;
        }
        public long getFileSize() {
            return fileSize;
        }
        public DownloadFileSuccess(String filePath,long fileSize) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
            this.fileSize=fileSize;

        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DownloadFileSuccess)) return false;
            DownloadFileSuccess that = (DownloadFileSuccess) o;
            if (!Objects.equals(filePath, that.filePath)) {
                return false;
            }
            return this.fileSize==that.fileSize;
        }

        @Override
        public int hashCode() {
            // Multiplies the path hash by 31 and adds Long.hashCode(fileSize), which folds the
            // high and low 32 bits together. For a path hashing to 7 and a size of 5, this gives
            // 7*31+5 = 222.
            return filePath.hashCode() * 31+ Long.hashCode(fileSize);
        }

        @Override
        public String toString() {
            return "DownLoadFileSuccess(filePath=" + filePath +", fileSize=" + fileSize+ ")";
        }
    }

    /**
     * Same shape as DecryptFileSuccess: it wraps a required DownloadFileBean and compares by it,
     * and differs only in which outcome it signals.
     */
    public static final class EncryptFileSuccess extends FileTaskEvent {
        public final DownloadFileBean downloadFileBean;

        public DownloadFileBean getDownloadFileBean() {
            return downloadFileBean;
        }

        public EncryptFileSuccess(DownloadFileBean downloadFileBean) {
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EncryptFileSuccess)) return false;
            EncryptFileSuccess that = (EncryptFileSuccess) o;
            return Objects.equals(downloadFileBean, that.downloadFileBean);
        }

        @Override
        public int hashCode() {
            return downloadFileBean.hashCode();
        }

        @Override
        public String toString() {
            return "EncryptFileSuccess(downloadFileBean=" + downloadFileBean + ")";
        }
    }
}
