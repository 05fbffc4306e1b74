/*
 * Outcome of loading file messages: LoadFileSuccess holds a batch of FileMessageItem plus a flag
 * for whether loading has finished, and LoadFileFail holds an error message. Both are value types
 * whose equals, hashCode and toString cover every field, so two results with the same contents
 * compare equal.
 */
package app.fileload;

import app.message.FileMessageItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 加载文件结果
 */
public sealed abstract class LoadFileResult {
    private LoadFileResult() {}

    /**
     * 加载成功
     */
    public static final class LoadFileSuccess extends LoadFileResult {
        public final List<FileMessageItem> list;
        public final boolean finish;

        /**
         * The list is neither null-checked nor copied; the same reference passed in is kept.
         */
        public LoadFileSuccess(List<FileMessageItem> list, boolean isFinish) {
            this.list = list;
            finish = isFinish;
        }

        public final List<FileMessageItem> getList() {
            return this.list;
        }

        public final boolean getFinish() {
            return this.finish;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadFileResult.LoadFileSuccess)) {
                return false;
            } else {
                LoadFileResult.LoadFileSuccess that = (LoadFileResult.LoadFileSuccess)other;
                if (!Intrinsics.areEqual(this.list, that.list)) {
                    return false;
                } else {
                    return this.finish == that.finish;
                }
            }
        }

        /**
         * Multiplies the list hash by 31 and adds 1 when finished or 0 otherwise; for example a
         * list hashing to 5 with finish true gives 5 * 31 + 1 = 156, and a null list counts as 0.
         */
        @Override
        public int hashCode() {
            List<FileMessageItem> items = this.list;
            int hash = (items == null ? 0 : items.hashCode()) * 31;
            int finishFlag = this.finish ? 1 : 0;

            return hash + (finishFlag != 0 ? 1 : finishFlag);
        }

        /**
         * Labels the flag isFinish, after the constructor parameter, although the field is named
         * finish.
         */
        @Override
        public String toString() {
            return "LoadFileSuccess(list=" + this.list + ", isFinish=" + this.finish + ")";
        }
    }

    /**
     * 加载失败
     */
    public static final class LoadFileFail extends LoadFileResult {
        public final String message;

        /**
         * A null message is rejected with an exception here, which lets hashCode call
         * message.hashCode without its own null check.
         */
        public LoadFileFail(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof LoadFileResult.LoadFileFail)) {
                return false;
            } else {
                LoadFileResult.LoadFileFail that = (LoadFileResult.LoadFileFail)other;
                if (!Intrinsics.areEqual(this.message, that.message)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return this.message.hashCode();
        }

        @Override
        public String toString() {
            return "LoadFileFail(message=" + this.message + ")";
        }
    }
}
