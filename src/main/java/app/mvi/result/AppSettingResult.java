/*
 * Outcomes of querying and changing an app setting. Each outcome carries either the
 * WorkAppSettingActivity.AppAction involved or a failure message, and each is a final nested
 * subclass of the abstract AppSettingResult. The subclasses reach the private base constructor
 * from inside the class; the public constructor that takes a DefaultConstructorMarker is the other
 * entry point. Action fields are compared with ==, that is by identity, and all other fields with
 * the null-safe Intrinsics.areEqual. Each hashCode combines the same fields that its equals
 * checks.
 */
package app.mvi.result;

import com.privira.ruiyun.api.AppSetting;
import com.privira.ruiyun.mvi.main.activity.WorkAppSettingActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppSettingResult {

    /**
     * Only the nested subclasses can call this, through super().
     */
    private AppSettingResult() {

    }

    // Constructor taking the default-constructor marker; delegates to the private one
    public AppSettingResult(DefaultConstructorMarker marker) {
        // The marker is ignored; its only effect is a signature distinct from the private
        // constructor.
        this();
    }


    public static final class QueryAppSettingSuccess extends AppSettingResult {


        public final AppSetting appSetting;
        /**
         * Null when passed as null, or when the mask constructor has bit value 2 set.
         */
        public final  WorkAppSettingActivity.AppAction action;

        // Bit 1 of the mask means the action was not given and defaults to null
        public QueryAppSettingSuccess(AppSetting appSetting, WorkAppSettingActivity.AppAction action, int mask, DefaultConstructorMarker marker) {
            // Only bit value 2 is tested: appSetting is passed on unchanged whatever the mask, and
            // marker is ignored. Example: mask 3 keeps appSetting and sets action to null, while
            // mask 1 keeps both arguments.
            this(appSetting, (mask & 2) != 0 ? null : action);

        }

        public QueryAppSettingSuccess(AppSetting  appSetting,WorkAppSettingActivity.AppAction action) {
            super();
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
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof QueryAppSettingSuccess)) {
                return false;
            } else {
                QueryAppSettingSuccess that = (QueryAppSettingSuccess) object;
                // appSetting is checked first with null-safe areEqual; action is then compared by
                // identity, so only the same action object, or two nulls, match.
                return !Intrinsics.areEqual(this.appSetting, that.appSetting) ? false : this.action == that.action;
            }
        }

        @Override
        public int hashCode() {
            // Example: appSetting and action both null give 0*31+0 = 0; otherwise the result is
            // the appSetting hash times 31 plus the action hash.
            int result = (this.appSetting == null ? 0 : this.appSetting.hashCode()) * 31;
            return result + (this.action != null ? this.action.hashCode() : 0);
        }

        /**
         * This still overrides Object.toString even though the annotation is absent.
         */
        public String toString() {
            return "QueryAppSettingSuccess(appSetting=" + this.appSetting + ", action=" + this.action + ")";
        }
    }

    public static final class QueryAppSettingFail extends AppSettingResult{

        public final String message;

        public QueryAppSettingFail(String message){
            super();
            this.message = message;

        }
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof QueryAppSettingFail)) {
                return false;
            }
            QueryAppSettingFail that = (QueryAppSettingFail) object;
            // Null-safe comparison; two null messages count as equal.
            return Intrinsics.areEqual(message,that.message) ;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0, which matches equals.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "QueryAppSettingFail("+
                    "message="+message+
                    ')';
        }
    }


    public static final  class SetAppSettingSuccess extends AppSettingResult{
        public final WorkAppSettingActivity.AppAction action;

        public SetAppSettingSuccess(WorkAppSettingActivity.AppAction action) {
            super();
            this.action = action;

        }

        public final WorkAppSettingActivity.AppAction getAction() {
            return this.action;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SetAppSettingSuccess)) {
                return false;
            }
            SetAppSettingSuccess that = (SetAppSettingSuccess) object;
            // Identity comparison of the actions; two nulls are equal.
            return action == that.action ;
        }

        @Override
        public int hashCode() {
            // Identical actions give the same hash, so this stays consistent with the
            // identity-based equals.
            return action == null ? 0 : action.hashCode();
        }

        @Override
        public String toString() {
            return "SetAppSettingSuccess("+
                    "action="+action+
                    ')';
        }
    }


    public static final  class SetAppSettingFail extends AppSettingResult{
        public final String message;

        public SetAppSettingFail(String message){
            super();
            this.message = message;

        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SetAppSettingFail)) {
                return false;
            }
            SetAppSettingFail that = (SetAppSettingFail) object;
            // Two failures with the same message, or both with null, are equal.
            return Intrinsics.areEqual(message,that.message) ;
        }

        @Override
        public int hashCode() {
            // A null message hashes to 0.
            return message == null ? 0 : message.hashCode();
        }

        @Override
        public String toString() {
            return "SetAppSettingFail("+
                    "message="+message+
                    ')';
        }
    }

}
