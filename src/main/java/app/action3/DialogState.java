/*
 * Declares the Dismissed dialog state as one shared instance, reached through its instance field
 * and compared by identity.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DialogState {
   private DialogState() {
   }

   public DialogState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Dismissed extends DialogState {
      public static final DialogState.Dismissed instance = new DialogState.Dismissed();

      private Dismissed() {
         super((DefaultConstructorMarker)null);
      }
   }
}
