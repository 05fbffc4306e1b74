package app.action3;

import uu.g_2;

public abstract class AppState {
   private AppState() {
   }

   public AppState(g_2 marker) {
      this();
   }

   /**
    * Carries no data, so one shared instance stands for it.
    */
   public static final class Idle extends AppState {
      public static final AppState.Idle instance = new AppState.Idle();

      private Idle() {
         super((g_2)null);
      }
   }
}
