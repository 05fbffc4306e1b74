/*
 * Represents an operation outcome as one of two nested subclasses, each holding a text for success
 * or failure.
 */
package app.attendance.action;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** 文本结果（成功/失败）。 */
public abstract class TextResult {
    private TextResult() {}

    /**
     * The marker is not read; this public constructor chains to the private one, which the nested
     * subclasses reach through their implicit super().
     */
    public TextResult(DefaultConstructorMarker marker) {
        this();
    }

    /** 操作成功，包含描述文本 */
    public static final class TextSuccess extends TextResult {
        public final String text;
        public TextSuccess(String text) { this.text = text; }
        public String getText() { return text; }
    }

    /** 操作失败，包含错误描述 */
    public static final class TextFailure extends TextResult {
        public final String text;
        public TextFailure(String text) { this.text = text; }
        public String getText() { return text; }
    }
}
