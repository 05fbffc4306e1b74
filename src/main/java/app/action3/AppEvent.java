/*
 * Defines two argument-free app events, Reset and Refresh, each a single shared instance reached
 * through its instance field; equals is not overridden, so events compare by identity.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AppEvent {
   private AppEvent() {
   }

   public AppEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Reset extends AppEvent {
      public static final AppEvent.Reset instance = new AppEvent.Reset();

      private Reset() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Refresh extends AppEvent {
      public static final AppEvent.Refresh instance = new AppEvent.Refresh();

      private Refresh() {
         super((DefaultConstructorMarker)null);
      }
   }
}
