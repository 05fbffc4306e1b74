/*
 * File encryption actions: encrypt or decrypt a downloaded file at a list position, plus the
 * Cancel and Idle singletons. The two data classes have identical fields and hashing but are
 * separate types. Because of that, an EncryptFile never equals a DecryptFile, even with the same
 * bean and position. Cancel and Idle hold no data and are compared by identity.
 */
package app.download2;

import bean.DownloadFileBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileCryptAction {
    /**
     * Request to encrypt the given file. The position is stored as given, with no range check.
     */
    public final static class EncryptFile extends FileCryptAction {
        public final DownloadFileBean downloadFileBean;
        public final int position;

        public EncryptFile(DownloadFileBean downloadFileBean, int position) {
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
            this.position = position;
        }

        public final DownloadFileBean getDownloadFileBean() {
            return downloadFileBean;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof EncryptFile)) return false;
            EncryptFile that = (EncryptFile) other;
            if (!Intrinsics.areEqual(this.downloadFileBean, that.downloadFileBean)) return false;
            if (this.position != that.position) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Bean hash times 31, plus position; e.g. bean hash 10 and position 3 gives 313. Large
            // values wrap by normal int overflow.
            return (downloadFileBean.hashCode() * 31) + position;
        }

        @Override
        public String toString() {
            return "EncryptFile(downloadFileBean=" + downloadFileBean + ", position=" + position + ")";
        }
    }

    /**
     * Decrypt counterpart of EncryptFile, with the same fields and rules.
     */
    public final static class DecryptFile extends FileCryptAction {
        public final DownloadFileBean downloadFileBean;
        public final int position;

        public DecryptFile(DownloadFileBean downloadFileBean, int position) {
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
            this.position = position;
        }

        public final DownloadFileBean getDownloadFileBean() {
            return downloadFileBean;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DecryptFile)) return false;
            DecryptFile that = (DecryptFile) other;
            if (!Intrinsics.areEqual(this.downloadFileBean, that.downloadFileBean)) return false;
            if (this.position != that.position) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Same formula as EncryptFile, so encrypt and decrypt actions with equal data share a
            // hash code while staying unequal.
            return (downloadFileBean.hashCode() * 31) + position;
        }

        @Override
        public String toString() {
            return "DecryptFile(downloadFileBean=" + downloadFileBean + ", position=" + position + ")";
        }
    }

    /**
     * Singleton action with no data. The private constructor keeps INSTANCE as the only instance.
     */
    public final static class Cancel extends FileCryptAction {
        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    public final static class Idle extends FileCryptAction {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }
    }

    /**
     * Private, so only the nested subclasses can extend this base.
     */
    private FileCryptAction() {
    }

    public /* synthetic */ FileCryptAction(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
