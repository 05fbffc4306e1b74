/*
 * Lists settings events for a handler to branch on by subclass. ClearCache, LoadSettings, Logout
 * and Reload are shared singletons compared by identity. CheckAppFirstLogin, QueryAppVersion and
 * SaveTabIndex each carry one field and compare, hash and print by it. Their string fields are
 * checked for null when built, so their hashCode methods call the field directly.
 */
package app.action3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsEvent {
   private SettingsEvent() {
   }

   /**
    * The marker is unused; nested events pass null to reach the private constructor.
    */
   public SettingsEvent(DefaultConstructorMarker marker) {
      this();
   }

   public static final class ClearCache extends SettingsEvent {
      public static final SettingsEvent.ClearCache instance = new SettingsEvent.ClearCache();

      private ClearCache() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class CheckAppFirstLogin extends SettingsEvent {
      public final String userId;

      public CheckAppFirstLogin(String userId) {
         super((DefaultConstructorMarker)null);
         // Throws on a null userId; any non-null string, including an empty one, is stored as it
         // is.
         Intrinsics.checkNotNullParameter(userId, "userId");
         this.userId = userId;
      }

      public final String getUserId() {
         return this.userId;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof CheckAppFirstLogin)) {
               return false;
            }

            SettingsEvent.CheckAppFirstLogin event = (SettingsEvent.CheckAppFirstLogin)other;
            // userId is compared with null-aware equality, though the constructor already rules
            // out null.
            if(!Intrinsics.areEqual(this.userId, event.userId)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         return this.userId.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("CheckAppFirstLogin(userId=");
         builder.append(this.userId);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class LoadSettings extends SettingsEvent {
      public static final SettingsEvent.LoadSettings instance = new SettingsEvent.LoadSettings();

      private LoadSettings() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class QueryAppVersion extends SettingsEvent {
      public final String version;

      public QueryAppVersion(String version) {
         super((DefaultConstructorMarker)null);
         // Throws on a null version; the string is kept without parsing, so any format is
         // accepted.
         Intrinsics.checkNotNullParameter(version, "version");
         this.version = version;
      }

      public final String getVersion() {
         return this.version;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof QueryAppVersion)) {
               return false;
            }

            SettingsEvent.QueryAppVersion event = (SettingsEvent.QueryAppVersion)other;
            if(!Intrinsics.areEqual(this.version, event.version)) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // The constructor check means version cannot be null here.
         return this.version.hashCode();
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("queryAppVersion(version=");
         builder.append(this.version);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class SaveTabIndex extends SettingsEvent {
      public final int index;

      /**
       * Any int is stored, including negative ones; the index is not checked against any range.
       */
      public SaveTabIndex(int index) {
         super((DefaultConstructorMarker)null);
         this.index = index;
      }

      public final int getIndex() {
         return this.index;
      }

      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof SaveTabIndex)) {
               return false;
            }

            SettingsEvent.SaveTabIndex event = (SettingsEvent.SaveTabIndex)other;
            if(this.index != event.index) {
               return false;
            }
         }

         return true;
      }

      public int hashCode() {
         // The index serves as its own hash, so SaveTabIndex(3) hashes to 3 and equal events get
         // equal hashes.
         return this.index;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Prints SaveCurrentTabIndex rather than the class name, for example
         // SaveCurrentTabIndex(index=3).
         builder.append("SaveCurrentTabIndex(index=");
         builder.append(this.index);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Logout extends SettingsEvent {
      /**
       * Logout and Reload, like ClearCache and LoadSettings, are single shared instances.
       */
      public static final SettingsEvent.Logout instance = new SettingsEvent.Logout();

      private Logout() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class Reload extends SettingsEvent {
      public static final SettingsEvent.Reload instance = new SettingsEvent.Reload();

      private Reload() {
         super((DefaultConstructorMarker)null);
      }
   }
}
