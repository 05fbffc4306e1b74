/*
 * Models two setting actions as immutable value objects: QueryAppSetting carries an optional
 * action, and SetAppSetting carries a required AppSetting plus an optional action. Both compare,
 * hash and print by their fields, so two instances built from equal data are interchangeable in
 * equality checks or as map keys. The nested classes build the abstract base through its marker
 * constructor, passing null.
 */
package app.action3;

import com.privira.ruiyun.api.AppSetting;
import com.privira.ruiyun.mvi.main.activity.WorkAppSettingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionSetting {
   private ActionSetting() {
   }

   /**
    * The marker is ignored; this overload gives subclasses a way to reach the private no-argument
    * constructor.
    */
   public ActionSetting(DefaultConstructorMarker marker) {
      this();
   }

   public static final class QueryAppSetting extends ActionSetting {
      public final WorkAppSettingActivity.AppAction action;

      // Bit 1 of mask selects the default action null
      public QueryAppSetting(WorkAppSettingActivity.AppAction action, int mask, DefaultConstructorMarker marker) {
         // When bit 1 is clear the given action is kept: a mask of 0 keeps the action passed in,
         // while a mask of 1 stores null whatever is passed.
         this((mask & 1) != 0 ? null : action);
      }

      public QueryAppSetting(WorkAppSettingActivity.AppAction action) {
         super((DefaultConstructorMarker)null);
         this.action = action;
      }

      /**
       * Passes mask 1, so the resulting action is null.
       */
      public QueryAppSetting() {
         this(null, 1, null);
      }

      public final WorkAppSettingActivity.AppAction getAction() {
         return this.action;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof QueryAppSetting)) {
               return false;
            }

            ActionSetting.QueryAppSetting setting = (ActionSetting.QueryAppSetting)other;
            // Actions are compared by reference, not with equals; a null on both sides counts as a
            // match.
            if(this.action != setting.action) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         WorkAppSettingActivity.AppAction action = this.action;
         int hash;
         // A null action hashes to 0, which agrees with equals treating two null actions as equal.
         if(action == null) {
            hash = 0;
         } else {
            hash = action.hashCode();
         }

         return hash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("QueryAppSetting(action=");
         builder.append(this.action);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class SetAppSetting extends ActionSetting {
      public final WorkAppSettingActivity.AppAction action;
      public final AppSetting appSetting;

      // Bit 2 of mask selects the default action null
      public SetAppSetting(AppSetting appSetting, WorkAppSettingActivity.AppAction action, int mask, DefaultConstructorMarker marker) {
         this(appSetting, (mask & 2) != 0 ? null : action);
      }

      public SetAppSetting(AppSetting appSetting, WorkAppSettingActivity.AppAction action) {
         super((DefaultConstructorMarker)null);
         // A null appSetting throws here, so getAppSetting never returns null; action may still be
         // null.
         Intrinsics.checkNotNullParameter(appSetting, "appSetting");
         this.appSetting = appSetting;
         this.action = action;
      }

      public final WorkAppSettingActivity.AppAction getAction() {
         return this.action;
      }

      public final AppSetting getAppSetting() {
         return this.appSetting;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof SetAppSetting)) {
               return false;
            }

            ActionSetting.SetAppSetting setting = (ActionSetting.SetAppSetting)other;
            // Intrinsics.areEqual is a null-aware equals; appSetting is checked first, then action
            // by reference.
            if(!Intrinsics.areEqual(this.appSetting, setting.appSetting)) {
               return false;
            }

            if(this.action != setting.action) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         int settingHash = this.appSetting.hashCode();
         WorkAppSettingActivity.AppAction action = this.action;
         int actionHash;
         if(action == null) {
            actionHash = 0;
         } else {
            actionHash = action.hashCode();
         }

         // Combines the two hashes as 31*settingHash + actionHash; a settingHash of 2 with a null
         // action gives 62. The product wraps on int overflow, which does no harm to hashing.
         return settingHash * 31 + actionHash;
      }

      public String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("SetAppSetting(appSetting=");
         builder.append(this.appSetting);
         builder.append(", action=");
         builder.append(this.action);
         builder.append(')');
         return builder.toString();
      }
   }
}
