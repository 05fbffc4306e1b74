/*
 * Describes control events: LoadAll is a shared singleton, QueryControl has an optional id, and
 * SaveQuickApp holds a list of client ids. The data-carrying events are immutable holders whose
 * equals, hashCode and toString follow their single field.
 */
package app.action3;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ControlEvent {
   private ControlEvent() {
   }

   public ControlEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class LoadAll extends ControlEvent {
      public static final ControlEvent.LoadAll instance = new ControlEvent.LoadAll();

      private LoadAll() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class QueryControl extends ControlEvent {
      public final String id;

      /**
       * id is stored unchecked, so callers can pass null even though the no-argument form supplies
       * a default id.
       */
      public QueryControl(String id) {
         super((DefaultConstructorMarker)null);
         this.id = id;
      }

      // Bit 1 of mask selects the default id ""
      public QueryControl(String id, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? "" : id);
      }

      /**
       * Mask 1 discards the null argument and uses the default id instead.
       */
      public QueryControl() {
         this(null, 1, null);
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof QueryControl)) {
               return false;
            }

            ControlEvent.QueryControl event = (ControlEvent.QueryControl)other;
            if(!Intrinsics.areEqual(this.id, event.id)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // A null id hashes to 0, which agrees with equals treating two null ids as equal.
         return this.id == null ? 0 : this.id.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("queryControl(id=");
         builder.append(this.id);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class SaveQuickApp extends ControlEvent {
      public final List<String> clientIds;

      public SaveQuickApp(List<String> clientIds) {
         super((DefaultConstructorMarker)null);
         // Throws on a null list; an empty list is accepted.
         Intrinsics.checkNotNullParameter(clientIds, "clientIds");
         // The caller's list is kept as it is, so later changes to that list also change the
         // equals and hashCode results for this event.
         this.clientIds = clientIds;
      }

      public final List<String> getClientIds() {
         return this.clientIds;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof SaveQuickApp)) {
               return false;
            }

            ControlEvent.SaveQuickApp event = (ControlEvent.SaveQuickApp)other;
            // Compares with List equality, so the same ids in a different order do not match.
            if(!Intrinsics.areEqual(this.clientIds, event.clientIds)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return this.clientIds.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("saveQuickApp(clientIds=");
         builder.append(this.clientIds);
         builder.append(')');
         return builder.toString();
      }
   }
}
