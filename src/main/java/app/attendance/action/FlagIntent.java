/*
 * Holds plain intent carriers: a nullable key with a Boolean flag, a pair of Boolean flags, and a
 * file source with a path. None of them overrides equals or hashCode, so instances compare by
 * identity, and the flag fields stay public and mutable after construction.
 */
package app.attendance.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 携带标记值或文件路径的意图。
 */
public class FlagIntent {

    public FlagIntent() {
    }

    public static final class KeyFlag extends FlagIntent {
        // 可空
        public final String key;
        public Boolean flag;

        public KeyFlag(String key, Boolean flag) {
            this.key = key;
            this.flag = flag;
        }

        /** mask 第 1 位置位时 key 为 null，第 2 位置位时 flag 为 false */
        public KeyFlag(String key, Boolean flag, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? Boolean.FALSE : flag);
        }

        public KeyFlag() {
            // Mask 3 sets both bits, so the no-arg instance has a null key and a flag of
            // Boolean.FALSE, not a null flag.
            this(null, null, 3, null);
        }

        public Boolean getFlag() { return flag; }

        public String getKey() { return key; }
    }

    public static final class FlagPair extends FlagIntent {
        public Boolean primary, secondary;

        public FlagPair(Boolean primary, Boolean secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        /** mask 第 1、2 位分别置位时，对应标记为 false */
        public FlagPair(Boolean primary, Boolean secondary, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Boolean.FALSE : primary, (mask & 2) != 0 ? Boolean.FALSE : secondary);
        }

        public FlagPair() {
            // Passes false directly instead of going through the mask constructor; the result is
            // the same as mask 3, with both flags Boolean.FALSE.
            this(false, false);
        }

        public Boolean getPrimary() {
            return primary;
        }

        public Boolean getSecondary() {
            return secondary;
        }
    }

    /** 带文件路径的意图 */
    public static final class FileIntent extends FlagIntent {
        public final String source;
        public final String path;

        public FileIntent(String source, @NonNull String path) {
            super();
            this.source = source;
            this.path = path;
        }

        public String getSource() {
            return source;
        }

        public String getPath() {
            return path;
        }
    }

}
