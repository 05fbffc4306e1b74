/*
 * Defines a closed set of download screen events: the private constructor means only the nested
 * classes can extend DownloadEvent, so a consumer can branch by instanceof over idle, crypt
 * failure, permission load, file list load, and per-item encrypt or decrypt success. IdleEvent is
 * one shared instance. The other events are immutable value holders, and every one except
 * CryptFileFail compares by content in equals and hashCode, so two such events built from equal
 * data count as the same event.
 */
package app.download.state;

import java.util.ArrayList;
import java.util.List;

import bean.DownloadFileBean;
import kotlin.jvm.internal.Intrinsics;

/**
 * 下载状态类
 */
public abstract class DownloadEvent {
    /**
     * Private so that only classes nested in DownloadEvent can subclass it, which keeps the set of
     * event types fixed to those below.
     */
    private DownloadEvent() {

    }

    /**
     * 空闲状态
     */
    public static final class IdleEvent extends DownloadEvent {

        /**
         * Shared singleton; IdleEvent does not override equals, so test it with == or instanceof.
         */
        public static final IdleEvent INSTANCE = new IdleEvent();

        private IdleEvent() {
            super();
        }
    }

    /**
     * 加密或解密失败
     */
    public static final class CryptFileFail extends DownloadEvent {
        /**
         * May be null, since this constructor does no null check, unlike the other events.
         */
        public final String message;

        /**
         * CryptFileFail keeps Object's equals and hashCode, so two failures with the same message
         * are still distinct events.
         */
        public CryptFileFail(String message) {
            super();
            this.message = message;
        }
    }

    /**
     * 加载加密权限成功
     */
    public static final class LoadPermissionSuccess extends DownloadEvent {
        public final ArrayList<Integer> list;

        public LoadPermissionSuccess(ArrayList<Integer> list) {
            super();
            // Rejects a null list with an exception at construction, so getList and hashCode can
            // rely on it being non-null.
            Intrinsics.checkNotNullParameter(list, "list");
            this.list = list;
        }

        public final ArrayList<Integer> getList() {
            return this.list;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadPermissionSuccess)) {
                return false;
            } else {
                LoadPermissionSuccess event = (LoadPermissionSuccess) other;
                // Intrinsics.areEqual is a null-safe equals, so this defers to ArrayList.equals:
                // the same integers in the same order.
                return Intrinsics.areEqual(this.list, event.list);
            }
        }

        public int hashCode() {
            return this.list.hashCode();
        }

        public String toString() {
            return "LoadRuiPanEncryptionPermissionSucc(list=" + this.list + ")";
        }
    }


    /**
     * 加载列表成功
     */
    public static final class LoadFileListSuccess extends DownloadEvent {

        public final List<DownloadFileBean> downloadFiles;

        public LoadFileListSuccess(List<DownloadFileBean> mDownloadFileList) {
            super();
            Intrinsics.checkNotNullParameter(mDownloadFileList, "mDownloadFileList");
            this.downloadFiles = mDownloadFileList;
        }

        public final List<DownloadFileBean> getDownloadFiles() {
            return this.downloadFiles;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadFileListSuccess)) {
                return false;
            } else {
                LoadFileListSuccess event = (LoadFileListSuccess) other;
                // List equality goes element by element in order, so it depends on
                // DownloadFileBean's own equals.
                return Intrinsics.areEqual(this.downloadFiles, event.downloadFiles);
            }
        }

        @Override
        public String toString() {
            return "LoadRuiPanMySpaceFileSuccess(mDownloadFileList=" + this.downloadFiles + ")";
        }

        @Override
        public int hashCode() {
            return this.downloadFiles.hashCode();
        }
    }

    /**
     * 加密文件成功
     */
    public static final class EncryptFileSuccess extends DownloadEvent {
        public final DownloadFileBean downloadFileBean;
        /**
         * Index of the item in the caller's list, stored as given with no range check.
         */
        public final int position;

        public EncryptFileSuccess(DownloadFileBean downloadFileBean, int position) {
            super();
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
            this.position = position;
        }

        public final DownloadFileBean getDownloadFileBean() {
            return this.downloadFileBean;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof EncryptFileSuccess)) {
                return false;
            } else {
                EncryptFileSuccess event = (EncryptFileSuccess) other;
                // Equal only when both the bean and the position match.
                if (!Intrinsics.areEqual(this.downloadFileBean, event.downloadFileBean)) {
                    return false;
                } else {
                    return this.position == event.position;
                }
            }
        }

        public int hashCode() {
            // Combines the two fields the usual way: a bean hash of 10 at position 2 gives 10 * 31
            // + 2 = 312.
            return this.downloadFileBean.hashCode() * 31 + this.position;
        }

        public String toString() {
            return "EncryptFileSuccess(downloadFileBean=" + this.downloadFileBean + ", position=" + this.position + ")";
        }
    }


    /**
     * 解密文件成功
     */
    public static final class DecryptFileSuccess extends DownloadEvent {
        public final DownloadFileBean downloadFileBean;
        public final int position;

        public DecryptFileSuccess(DownloadFileBean downloadFileBean, int position) {
            super();
            // Mirrors EncryptFileSuccess field for field, but equals checks the exact type, so a
            // decrypt event never equals an encrypt event holding the same data.
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
            this.position = position;
        }

        public final DownloadFileBean getDownloadFileBean() {
            return this.downloadFileBean;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof DecryptFileSuccess)) {
                return false;
            } else {
                DecryptFileSuccess event = (DecryptFileSuccess) other;
                if (!Intrinsics.areEqual(this.downloadFileBean, event.downloadFileBean)) {
                    return false;
                } else {
                    return this.position == event.position;
                }
            }
        }

        public int hashCode() {
            return this.downloadFileBean.hashCode() * 31 + this.position;
        }

        public String toString() {
            return "DecryptFileSuccess(downloadFileBean=" + this.downloadFileBean + ", position=" + this.position + ")";
        }
    }
}
