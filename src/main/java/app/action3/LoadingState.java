/*
 * Declares the Finished loading state as one shared instance, reached through its instance field
 * and compared by identity, since equals is not overridden.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadingState {
   private LoadingState() {
   }

   public LoadingState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Finished extends LoadingState {
      public static final LoadingState.Finished instance = new LoadingState.Finished();

      private Finished() {
         super((DefaultConstructorMarker)null);
      }
   }
}
