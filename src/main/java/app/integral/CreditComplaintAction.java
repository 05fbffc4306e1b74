/*
 * Single request type for submitting a credit complaint: optional lists of photo and file
 * attachments, a required parameter object and a reload flag. The four-argument constructor holds
 * the null check. The mask overload lets callers leave either list out, and an omitted list
 * becomes null. Equality and hashing cover all four fields, treat two null lists as equal and hash
 * a null list as 0.
 */
package app.integral;

import com.privira.ruiyun.mvi.credit.model.FileEntity;
import com.privira.ruiyun.mvi.credit.model.IntegralComplaintParam;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CreditComplaintAction {

    private CreditComplaintAction() {
    }

    public CreditComplaintAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class CreditComplaint extends CreditComplaintAction {

        /**
         * 处罚举报的照片
         */
        public final List<FileEntity> picParams;

        /**
         * 处罚举报的录音或者附件
         */
        public final List<FileEntity> fileParams;

        /**
         * 举报参数
         */
        public final IntegralComplaintParam param;

        /**
         * 是否重新加载
         */
        public final boolean isReset;

        public final List<FileEntity> getPicParams() {
            return this.picParams;
        }

        public final List<FileEntity> getFileParams() {
            return this.fileParams;
        }

        public final IntegralComplaintParam getParam() {
            return this.param;
        }

        public final boolean isReset() {
            return this.isReset;
        }

        // Bits 1 and 2 of the mask mean the picture or file list was omitted and defaults to null.
        public CreditComplaint(List<FileEntity> picParams, List<FileEntity> fileParams, IntegralComplaintParam param, boolean isReset, int mask, DefaultConstructorMarker marker) {
            // Example: mask 3 nulls both lists, while mask 2 keeps the given pictures and drops
            // only the files; param and isReset pass through whatever the mask is.
            this((mask & 1) != 0 ? null : picParams, (mask & 2) != 0 ? null : fileParams, param, isReset);
        }

        public CreditComplaint(List<FileEntity> picParams, List<FileEntity> fileParams, IntegralComplaintParam param, boolean isReset) {
            // Only param is checked; either attachment list may be null, so readers of
            // getPicParams and getFileParams must handle null.
            Intrinsics.checkNotNullParameter(param, "param");
            this.picParams = picParams;
            this.fileParams = fileParams;
            this.param = param;
            this.isReset = isReset;
        }

        public String toString() {
            return "CreditComplaint(picParams=" + this.picParams + ", filePrams=" + this.fileParams + ", param=" + this.param + ", isReset=" + this.isReset + ")";
        }

        public int hashCode() {
            // A null list hashes as 0; for example, both lists null, a param hashing to 5 and
            // isReset true give ((0*31 + 0)*31 + 5)*31 + 1 = 156.
            int result = this.picParams == null ? 0 : this.picParams.hashCode();
            result = result * 31 + (this.fileParams == null ? 0 : this.fileParams.hashCode());
            result = result * 31 + this.param.hashCode();
            return result * 31 + (this.isReset ? 1 : 0);
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CreditComplaint) {
                    CreditComplaint that = (CreditComplaint) other;
                    // List comparison uses the lists' own equals, so element order and each
                    // element's equals decide a match; a null list equals only null.
                    if (Intrinsics.areEqual(this.picParams, that.picParams)
                            && Intrinsics.areEqual(this.fileParams, that.fileParams)
                            && Intrinsics.areEqual(this.param, that.param)
                            && this.isReset == that.isReset) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }
    }
}
