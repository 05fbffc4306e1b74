/*
 * Bundles a feedback title, a FeedbackType, content text and an optional SDK error code.
 */
package feedback2;

import com.huawei.hwmsdk.enums.SDKERR;

public class FeedbackRecord {
    public String title;
    public FeedbackType feedbackType;
    public String content;
    public SDKERR error;

    /**
     * Delegates to the three-argument constructor, then sets error.
     */
    public FeedbackRecord(String title, FeedbackType feedbackType, String content, SDKERR error) {
        this(title, feedbackType, content);
        this.error = error;
    }

    /**
     * Leaves error null, for records that carry no SDK error.
     */
    public FeedbackRecord(String title, FeedbackType feedbackType, String content) {
        this.title = title;
        this.feedbackType = feedbackType;
        this.content = content;
    }
}
