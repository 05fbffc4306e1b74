/*
 * Empty abstract base whose only public constructor forwards to its private one.
 */
package feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackBase {
    private FeedbackBase() {
    }

    public FeedbackBase(DefaultConstructorMarker marker) {
        this();
    }
}
