/*
 * Declares the app's Idle state as one shared instance; without an equals override, states compare
 * by identity.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppState {
   private AppState() {
   }

   public AppState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Idle extends AppState {
      public static final AppState.Idle instance = new AppState.Idle();

      private Idle() {
         super((DefaultConstructorMarker)null);
      }
   }
}
