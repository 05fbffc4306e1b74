/*
 * Defines a closed set of immutable event values, one nested subclass per kind: downloading,
 * copying, encrypting, decrypting, previewing, uploading, sending record ids and resetting. Each
 * subclass that carries data checks its required constructor arguments for null and keeps them in
 * public final fields with matching getters. Its equals, hashCode and toString are built from
 * exactly those fields, so two events made from equal arguments compare equal and hash alike.
 * Reset carries no data and is one shared instance. Each equals first checks its own class, so
 * events of different kinds are never equal, even with the same payload.
 */
package app.download;

import com.privira.base.model.DownloadFileParams;

import bean.DownloadFileBean;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Being sealed, the hierarchy admits only the nested subclasses declared here, so code that
 * branches on an event's class can cover every case.
 */
public sealed class DownloadEvent {

    /**
     * Event with no payload; the private constructor plus the static INSTANCE make it a singleton,
     * so callers test it with == or instanceof instead of building new ones.
     */
    public static final class Reset extends DownloadEvent {
        public static final Reset INSTANCE;

        static {
            Reset instance = new Reset();
            INSTANCE = instance;
        }

        private Reset() {
        }
    }

    /**
     * Download request made of the params plus two flags; the flags take part in equality, so the
     * same params with different flags are distinct events.
     */
    public static final class DownloadFile extends DownloadEvent {
        @NotNull
        public final DownloadFileParams downloadFileParams;
        public final boolean isLocal;
        public final boolean isAssets;

        public DownloadFile(@NotNull DownloadFileParams downloadFileParams, boolean isLocal, boolean isAssets) {
            // Throws at construction, naming the parameter, when params is null, which lets
            // hashCode below call params.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(downloadFileParams, "downloadFileParams");
            this.downloadFileParams = downloadFileParams;
            this.isLocal = isLocal;
            this.isAssets = isAssets;
        }

        @NotNull
        public final DownloadFileParams getDownloadFileParams() {
            return this.downloadFileParams;
        }

        public final boolean isAssets() {
            return this.isAssets;
        }

        public final boolean isLocal() {
            return this.isLocal;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test rejects null and every other event class before the cast.
            if (!(o instanceof DownloadEvent.DownloadFile)) {
                return false;
            }
            DownloadEvent.DownloadFile other = (DownloadEvent.DownloadFile) o;
            // Uses a null-tolerant equality on the params, then compares both flags; the first
            // mismatch ends the check.
            if (!Intrinsics.areEqual(this.downloadFileParams, other.downloadFileParams)) {
                return false;
            }
            if (this.isLocal != other.isLocal) {
                return false;
            }
            return this.isAssets == other.isAssets;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31, each boolean counting as 1
            // or 0; a params hash of 2 with isLocal true and isAssets false gives (2*31 + 1)*31 +
            // 0 = 1953.
            int result = this.downloadFileParams.hashCode() * 31;
            result = (result + (this.isLocal ? 1 : 0)) * 31;
            return result + (this.isAssets ? 1 : 0);
        }

        @Override
        public String toString() {
            // Lists every field by name, which is how this event reads in logs.
            return "DownloadFile(downloadFileParams=" + this.downloadFileParams + ", isLocal=" + this.isLocal + ", isAssets=" + this.isAssets + ")";
        }
    }

    /**
     * Carries only the params, so equality and hash depend on them alone, and two such events for
     * equal params are interchangeable.
     */
    public static final class DownloadFileToMySpace extends DownloadEvent {
        @NotNull
        public final DownloadFileParams downloadFileParams;

        public DownloadFileToMySpace(@NotNull DownloadFileParams downloadFileParams) {
            Intrinsics.checkNotNullParameter(downloadFileParams, "downloadFileParams");
            this.downloadFileParams = downloadFileParams;
        }

        @NotNull
        public final DownloadFileParams getDownloadFileParams() {
            return this.downloadFileParams;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Only another DownloadFileToMySpace can match, so a DownloadFile with the same params
            // is still a different event.
            if (!(o instanceof DownloadEvent.DownloadFileToMySpace)) {
                return false;
            }
            DownloadEvent.DownloadFileToMySpace other = (DownloadEvent.DownloadFileToMySpace) o;
            if (!Intrinsics.areEqual(this.downloadFileParams, other.downloadFileParams)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.downloadFileParams.hashCode();
        }

        @Override
        public String toString() {
            return "DownloadFileToMySpace(downloadFileParams=" + this.downloadFileParams + ")";
        }
    }

    /**
     * Pairs the params with the path of a decrypted file; the constructor requires both to be
     * non-null even though the fields carry no annotation.
     */
    public static final class CopyFileToMySpace extends DownloadEvent {
        public final DownloadFileParams downloadFileParams;
        public final String decryptFilePath;

        public CopyFileToMySpace(final DownloadFileParams downloadFileParams, final String decryptFilePath) {
            Intrinsics.checkNotNullParameter(downloadFileParams, "downloadFileParams");
            Intrinsics.checkNotNullParameter(decryptFilePath, "decryptFilePath");

            this.downloadFileParams = downloadFileParams;
            this.decryptFilePath = decryptFilePath;
        }

        public final String getDecryptFilePath() {
            return this.decryptFilePath;
        }

        public final DownloadFileParams getDownloadFileParams() {
            return this.downloadFileParams;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.CopyFileToMySpace)) {
                return false;
            }
            DownloadEvent.CopyFileToMySpace other = (DownloadEvent.CopyFileToMySpace) o;
            if (!Intrinsics.areEqual(this.downloadFileParams, other.downloadFileParams)) {
                return false;
            }
            // Both fields must match; a path differing only in case counts as different, since
            // string equality is exact.
            if (!Intrinsics.areEqual(this.decryptFilePath, other.decryptFilePath)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Params hash times 31 plus path hash; a params hash of 1 with path "a" (hash 97)
            // gives 31 + 97 = 128.
            return this.downloadFileParams.hashCode() * 31 + this.decryptFilePath.hashCode();
        }

        @Override
        public String toString() {
            return "CopyFileToMySpace(downloadFileParams=" + this.downloadFileParams + ", decryptFilePath=" + this.decryptFilePath + ")";
        }

    }

    /**
     * Wraps a single file bean. EncryptFile below has the same shape, but each equals tests its
     * own class, so a DecryptFile and an EncryptFile holding the same bean never compare equal.
     */
    public static final class DecryptFile extends DownloadEvent {
        @NotNull
        public final DownloadFileBean downloadFileBean;

        public DecryptFile(@NotNull DownloadFileBean downloadFileBean) {
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
        }

        @NotNull
        public final DownloadFileBean getDownloadFileBean() {
            return this.downloadFileBean;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.DecryptFile)) {
                return false;
            }
            DownloadEvent.DecryptFile other = (DownloadEvent.DecryptFile) o;
            // Equality relies wholly on the bean's own equals, so its definition decides when two
            // decrypt events match.
            if (!Intrinsics.areEqual(this.downloadFileBean, other.downloadFileBean)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.downloadFileBean.hashCode();
        }

        @Override
        public String toString() {
            return "DecryptFile(downloadFileBean=" + this.downloadFileBean + ")";
        }
    }

    /**
     * Same structure and rules as DecryptFile, kept as a separate class so the two operations stay
     * distinguishable.
     */
    public static final class EncryptFile extends DownloadEvent {
        @NotNull
        public final DownloadFileBean downloadFileBean;

        public EncryptFile(@NotNull DownloadFileBean downloadFileBean) {
            Intrinsics.checkNotNullParameter(downloadFileBean, "downloadFileBean");
            this.downloadFileBean = downloadFileBean;
        }

        @NotNull
        public final DownloadFileBean getDownloadFileBean() {
            return this.downloadFileBean;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.EncryptFile)) {
                return false;
            }
            DownloadEvent.EncryptFile other = (DownloadEvent.EncryptFile) o;
            if (!Intrinsics.areEqual(this.downloadFileBean, other.downloadFileBean)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.downloadFileBean.hashCode();
        }

        @Override
        public String toString() {
            return "EncryptFile(downloadFileBean=" + this.downloadFileBean + ")";
        }
    }

    /**
     * Identifies the file only by its path string, so equality is exact string equality of that
     * path.
     */
    public static final class PreviewDecryptFile extends DownloadEvent {
        @NotNull
        public final String filePath;

        public PreviewDecryptFile(@NotNull String filePath) {
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.filePath = filePath;
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.PreviewDecryptFile)) {
                return false;
            }
            DownloadEvent.PreviewDecryptFile other = (DownloadEvent.PreviewDecryptFile) o;
            if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.filePath.hashCode();
        }

        @Override
        public String toString() {
            return "PreviewDecryptFile(filePath=" + this.filePath + ")";
        }
    }

    /**
     * Carries only a non-null id string; equality and hash come from that id alone.
     */
    public static final class SendRecordId extends DownloadEvent {
        @NotNull
        public final String id;

        public SendRecordId(@NotNull String id) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.SendRecordId)) {
                return false;
            }
            DownloadEvent.SendRecordId other = (DownloadEvent.SendRecordId) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.id.hashCode();
        }

        @Override
        public String toString() {
            // The text starts with a lowercase name that differs in case from the class name, so
            // log filters must match this spelling.
            return "sendRecordId(id=" + this.id + ")";
        }
    }

    /**
     * Pairs a record id with an int type; no meaning for type values is defined here, but both
     * fields decide equality.
     */
    public static final class SendRecordReadMsg extends DownloadEvent {
        @NotNull
        public final String id;
        public final int type;

        public SendRecordReadMsg(@NotNull String id, int type) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.type = type;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.SendRecordReadMsg)) {
                return false;
            }
            DownloadEvent.SendRecordReadMsg other = (DownloadEvent.SendRecordReadMsg) o;
            if (!Intrinsics.areEqual(this.id, other.id)) {
                return false;
            }
            return this.type == other.type;
        }

        @Override
        public int hashCode() {
            // Id hash times 31 plus type; id "a" (97) with type 2 gives 3007 + 2 = 3009.
            return this.id.hashCode() * 31 + this.type;
        }

        @Override
        public String toString() {
            return "sendRecordReadMsg(id=" + this.id + ", type=" + this.type + ")";
        }
    }

    /**
     * Only filePath is required. app and biz may be null and are compared with a null-tolerant
     * check, so two events whose app is null match on that field.
     */
    public static final class UploadFile extends DownloadEvent {
        @Nullable
        public final String app;
        @Nullable
        public final String biz;
        @NotNull
        public final String filePath;
        public final int type;

        public UploadFile(@Nullable String app, @Nullable String biz, @NotNull String filePath, int type) {
            // Only filePath is checked; null app or biz values are stored as given.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            this.app = app;
            this.biz = biz;
            this.filePath = filePath;
            this.type = type;
        }

        @Nullable
        public final String getApp() {
            return this.app;
        }

        @Nullable
        public final String getBiz() {
            return this.biz;
        }

        @NotNull
        public final String getFilePath() {
            return this.filePath;
        }

        public final int getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DownloadEvent.UploadFile)) {
                return false;
            }
            DownloadEvent.UploadFile other = (DownloadEvent.UploadFile) o;
            if (!Intrinsics.areEqual(this.app, other.app)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.biz, other.biz)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filePath, other.filePath)) {
                return false;
            }
            return this.type == other.type;
        }

        @Override
        public int hashCode() {
            String app = this.app;
            // A null app or biz adds 0 in place of its hash, in line with the null-tolerant
            // equals; with both null, filePath "a" and type 1 the result is ((0 + 0)*31 + 97)*31 +
            // 1 = 3008.
            int result = (app == null ? 0 : app.hashCode()) * 31;
            String biz = this.biz;
            return ((result + (biz != null ? biz.hashCode() : 0)) * 31 + this.filePath.hashCode()) * 31 + this.type;
        }

        @Override
        public String toString() {
            // Prints null app or biz values as the word null.
            return "UploadFile(app=" + this.app + ", biz=" + this.biz + ", filePath=" + this.filePath + ", type=" + this.type + ")";
        }

    }
}
