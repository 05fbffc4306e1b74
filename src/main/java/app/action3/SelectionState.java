/*
 * Wraps a single selected flag in an immutable Selected state whose equality, hash and text all
 * follow that flag.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SelectionState {
   private SelectionState() {
   }

   public SelectionState(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Selected extends SelectionState {
      public final boolean selected;

      public Selected(boolean selected) {
         super((DefaultConstructorMarker)null);
         this.selected = selected;
      }

      public final boolean getSelected() {
         return this.selected;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof Selected)) {
               return false;
            }

            SelectionState.Selected state = (SelectionState.Selected)other;
            // Two Selected states are equal exactly when their flags match, so new Selected(true)
            // equals any other Selected(true).
            if(this.selected != state.selected) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // Maps true to 1 and false to 0; the check that follows only sets 1 again for true.
         int hash = this.selected ? 1 : 0;
         if(hash != 0) {
            hash = 1;
         }

         return hash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         // The printed form uses isSelected labels, for example isSelected(isSelected=true).
         builder.append("isSelected(isSelected=");
         builder.append(this.selected);
         builder.append(')');
         return builder.toString();
      }
   }
}
