/*
 * Abstract base for one-shot feedback effects. Empty, its only nested subclass, is a stateless
 * singleton held in INSTANCE.
 */
package feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackEffect {
   public static final class Empty extends FeedbackEffect {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
        super(null);
    }
   }
   private FeedbackEffect() {
   }
   public FeedbackEffect(DefaultConstructorMarker marker) {
      this();
   }
}
