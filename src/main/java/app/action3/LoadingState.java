package app.action3;

import uu.g_2;

public abstract class LoadingState {
   private LoadingState() {
   }

   public LoadingState(g_2 marker) {
      this();
   }

   public static final class Finished extends LoadingState {
      public static final LoadingState.Finished instance = new LoadingState.Finished();

      private Finished() {
         super((g_2)null);
      }
   }
}
