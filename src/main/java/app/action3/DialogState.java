package app.action3;

import uu.g_2;

public abstract class DialogState {
   private DialogState() {
   }

   public DialogState(g_2 marker) {
      this();
   }

   /**
    * Carries no data, so one shared instance stands for it.
    */
   public static final class Dismissed extends DialogState {
      public static final DialogState.Dismissed instance = new DialogState.Dismissed();

      private Dismissed() {
         super((g_2)null);
      }
   }
}
