/*
 * Defines a closed set of immutable result values that a workbench screen can receive, with one
 * nested final subclass per load outcome: work apps, a leader flag, inner and third-party app
 * details, a URL with an optional code, several table lists, approval groups and red-point
 * updates. Several of these have a matching failure subclass that carries a message or result
 * string. Every subclass except Idle is a value holder whose equals, hashCode and toString depend
 * only on its fields, so two results built from equal data compare equal. A receiver tells
 * outcomes apart by subclass type.
 */
package app.mvi.result;

import com.privira.ruiyun.mvi.attendance.model.ApprovalGroup;
import com.privira.ruiyun.mvi.attendance.model.WorkTable;
import com.privira.ruiyun.mvi.main.model.InnerApp;
import com.privira.ruiyun.mvi.main.model.ThirdApp;
import com.privira.ruiyun.mvi.main.model.WorkApp;

import java.util.ArrayList;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Nested subclasses call the private no-argument constructor directly, which Java allows because
 * they sit inside this enclosing class.
 */
public abstract class WorkbenchState {

    private WorkbenchState() {
    }

    // Constructor taking Kotlin's default-constructor marker
    public WorkbenchState(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Idle has no fields and does not override equals or hashCode, so comparison is by reference.
     * Its constructor is private and the shown code creates only INSTANCE, so a reference check
     * against INSTANCE identifies the idle state.
     */
    public static final class Idle extends WorkbenchState {
        @NotNull
        public static final WorkbenchState.Idle INSTANCE = new WorkbenchState.Idle();

        private Idle() {
            super();
        }
    }

    public static final class WorkAppsSuccess extends WorkbenchState {

        /**
         * The list may be null. It is stored by reference, so later changes to the caller's list
         * show through this field and change the hash code.
         */
        @Nullable
        public final List<WorkApp> workApps;

        public WorkAppsSuccess(@Nullable List<WorkApp> workApps) {
            super();
            this.workApps = workApps;
        }

        @Nullable
        public final List<WorkApp> getWorkApps() {
            return this.workApps;
        }

        /**
         * Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, which
         * compares elements pairwise in order. For example, lists [a, b] and [b, a] are not equal,
         * and element equality rests on WorkApp.equals.
         */
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.WorkAppsSuccess)) {
                return false;
            } else {
                WorkbenchState.WorkAppsSuccess other = (WorkbenchState.WorkAppsSuccess) o;
                return Intrinsics.areEqual(this.workApps, other.workApps);
            }
        }

        /**
         * A null list hashes to 0, while an empty list hashes to 1 under the List contract. This
         * keeps null and empty distinct, matching equals, which also treats them as unequal.
         */
        public int hashCode() {
            List<WorkApp> apps = this.workApps;
            return apps == null ? 0 : apps.hashCode();
        }

        public String toString() {
            // The printed prefix is GetWorkAppSuccess rather than the class name, so log searches
            // must use that prefix.
            return "GetWorkAppSuccess(workApps=" + this.workApps + ")";
        }
    }

    /**
     * Holds a single flag that is exposed both as a public final field and through getIsLeader.
     */
    public static final class IsLeaderSuccess extends WorkbenchState {
        public final boolean isLeader;

        public final boolean getIsLeader() {
            return this.isLeader;
        }

        public IsLeaderSuccess(boolean isLeader) {
            super();
            this.isLeader = isLeader;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.IsLeaderSuccess)) {
                return false;
            } else {
                WorkbenchState.IsLeaderSuccess other = (WorkbenchState.IsLeaderSuccess) o;
                return this.isLeader == other.isLeader;
            }
        }

        public int hashCode() {
            // Maps true to 1 and false to 0. Equals compares only the flag, so equal instances
            // always share a hash and only two hash values occur.
            return this.isLeader ? 1 : 0;
        }

        @NotNull
        public String toString() {
            return "GetIsLeaderSuccess(isLeader=" + this.isLeader + ")";
        }
    }

    /**
     * The message may be null. There is no getter, so callers read the public field.
     */
    public static final class WorkAppsFail extends WorkbenchState {
        @Nullable
        public final String message;

        public WorkAppsFail(@Nullable String message) {
            super();
            this.message = message;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.WorkAppsFail)) {
                return false;
            } else {
                WorkbenchState.WorkAppsFail other = (WorkbenchState.WorkAppsFail) o;
                // Two failures whose messages are both null are equal, and a null message never
                // equals a non-null one.
                return Intrinsics.areEqual(this.message, other.message);
            }
        }

        public int hashCode() {
            String text = this.message;
            // A null message hashes to 0; otherwise the hash is the string's own hash, consistent
            // with equals above.
            return text == null ? 0 : text.hashCode();
        }

        public String toString() {
            return "GetWorkAppFail(message=" + this.message + ")";
        }
    }

    public static final class InnerAppSuccess extends WorkbenchState {
        /**
         * This value is never null once construction succeeds, because the constructor rejects a
         * null argument.
         */
        @NotNull
        public final InnerApp innerApp;

        @NotNull
        public final InnerApp getInnerApp() {
            return this.innerApp;
        }

        public InnerAppSuccess(@NotNull InnerApp innerApp) {
            super();
            // The check runs before assignment and throws an exception naming innerApp. This is
            // what lets hashCode below call innerApp.hashCode() without a null test.
            Intrinsics.checkNotNullParameter(innerApp, "innerApp");
            this.innerApp = innerApp;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.InnerAppSuccess)) {
                return false;
            } else {
                WorkbenchState.InnerAppSuccess other = (WorkbenchState.InnerAppSuccess) o;
                // Equality rests entirely on InnerApp.equals, so two results are equal exactly
                // when their InnerApp values are.
                return Intrinsics.areEqual(this.innerApp, other.innerApp);
            }
        }

        public int hashCode() {
            return this.innerApp.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetInnerAppSuccess(innerApp=" + this.innerApp + ")";
        }
    }

    public static final class InnerAppFail extends WorkbenchState {
        /**
         * Unlike InnerAppSuccess, this message is optional, and a null is stored as given.
         */
        @Nullable
        public final String message;

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public InnerAppFail(@Nullable String message) {
            super();
            this.message = message;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.InnerAppFail)) {
                return false;
            } else {
                WorkbenchState.InnerAppFail other = (WorkbenchState.InnerAppFail) o;
                // The result is null-safe: both null gives true, and one null gives false.
                return Intrinsics.areEqual(this.message, other.message);
            }
        }

        public int hashCode() {
            String text = this.message;
            return text == null ? 0 : text.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetInnerAppFail(message=" + this.message + ")";
        }
    }

    public static final class ThirdAppSuccess extends WorkbenchState {
        /**
         * The value is required; a null argument is rejected in the constructor, so equals and
         * hashCode can use it directly.
         */
        @NotNull
        public final ThirdApp thirdApp;

        @NotNull
        public final ThirdApp getThirdApp() {
            return this.thirdApp;
        }

        public ThirdAppSuccess(@NotNull ThirdApp thirdApp) {
            super();
            // The exception raised for a null names thirdApp, which helps trace the caller that
            // passed it.
            Intrinsics.checkNotNullParameter(thirdApp, "thirdApp");
            this.thirdApp = thirdApp;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.ThirdAppSuccess)) {
                return false;
            } else {
                WorkbenchState.ThirdAppSuccess other = (WorkbenchState.ThirdAppSuccess) o;
                return Intrinsics.areEqual(this.thirdApp, other.thirdApp);
            }
        }

        public int hashCode() {
            // Delegates to ThirdApp.hashCode, which must agree with ThirdApp.equals for this class
            // to behave in hash-based collections.
            return this.thirdApp.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetThirdAppSuccess(thirdApp=" + this.thirdApp + ")";
        }
    }

    public static final class ThirdAppFail extends WorkbenchState {
        /**
         * The message may be null, and null is a legal, comparable failure value.
         */
        @Nullable
        public final String message;

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public ThirdAppFail(@Nullable String message) {
            super();
            this.message = message;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.ThirdAppFail)) {
                return false;
            } else {
                WorkbenchState.ThirdAppFail other = (WorkbenchState.ThirdAppFail) o;
                return Intrinsics.areEqual(this.message, other.message);
            }
        }

        public int hashCode() {
            String text = this.message;
            return text == null ? 0 : text.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetThirdAppFail(message=" + this.message + ")";
        }
    }

    public static final class CodeSuccess extends WorkbenchState {

        /**
         * The URL is mandatory and checked in the constructor, while the code that accompanies it
         * may be null.
         */
        @NotNull
        public final String url;
        @Nullable
        public final String code;

        @Nullable
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public CodeSuccess(@NotNull String url, @Nullable String code) {
            super();
            // Only url is checked; code is assigned without a check because null is allowed for
            // it.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.code = code;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.CodeSuccess)) {
                return false;
            } else {
                WorkbenchState.CodeSuccess other = (WorkbenchState.CodeSuccess) o;
                // The URL is compared first, and a mismatch returns false without looking at the
                // code. Both fields must match for equality.
                if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.code, other.code);
                }
            }
        }

        public int hashCode() {
            // The hash combines both fields as url hash times 31 plus code hash, with a null code
            // counting as 0. For example, url "a" (97) and a null code give 97 × 31 = 3007; code
            // "b" (98) gives 3007 + 98 = 3105.
            int result = this.url.hashCode();
            String codeValue = this.code;
            result = result * 31 + (codeValue == null ? 0 : codeValue.hashCode());
            return result;
        }

        @NotNull
        public String toString() {
            // Prints both fields, with a null code shown as the text null.
            return "GetCodeSuccess(url=" + this.url + ", code=" + this.code + ")";
        }
    }

    public static final class CodeFail extends WorkbenchState {

        /**
         * Carries an optional message and is otherwise shaped like the other message-based
         * failures.
         */
        @Nullable
        public final String message;

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public CodeFail(@Nullable String message) {
            super();
            this.message = message;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.CodeFail)) {
                return false;
            } else {
                WorkbenchState.CodeFail other = (WorkbenchState.CodeFail) o;
                // Equal when the messages are equal or both null.
                return Intrinsics.areEqual(this.message, other.message);
            }
        }

        public int hashCode() {
            String text = this.message;
            return text == null ? 0 : text.hashCode();
        }

        @NotNull
        public String toString() {
            return "GetCodeFail(message=" + this.message + ")";
        }
    }

    public static final class ControlTablesLoaded extends WorkbenchState {

        /**
         * A nullable list of tables, stored by reference without copying.
         */
        @Nullable
        public final ArrayList<WorkTable> tables;

        @Nullable
        public final ArrayList<WorkTable> getTables() {
            return this.tables;
        }

        public ControlTablesLoaded(@Nullable ArrayList<WorkTable> tables) {
            super();
            this.tables = tables;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.ControlTablesLoaded)) {
                return false;
            } else {
                WorkbenchState.ControlTablesLoaded other = (WorkbenchState.ControlTablesLoaded) o;
                // Compares the lists element by element in order, so equality rests on
                // WorkTable.equals.
                return Intrinsics.areEqual(this.tables, other.tables);
            }
        }

        public int hashCode() {
            ArrayList<WorkTable> list = this.tables;
            return list == null ? 0 : list.hashCode();
        }

        @NotNull
        public String toString() {
            // The printed prefix is getControl, which differs from the class name.
            return "getControl(list=" + this.tables + ")";
        }
    }

    /**
     * Has the same shape as ControlTablesLoaded but is a separate type. The instanceof test in
     * equals keeps the two from ever being equal, even when they hold the same list.
     */
    public static final class ControlByTypeLoaded extends WorkbenchState {

        @Nullable
        public final ArrayList<WorkTable> tables;

        @Nullable
        public final ArrayList<WorkTable> getTables() {
            return this.tables;
        }

        public ControlByTypeLoaded(@Nullable ArrayList<WorkTable> tables) {
            super();
            this.tables = tables;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.ControlByTypeLoaded)) {
                return false;
            } else {
                WorkbenchState.ControlByTypeLoaded other = (WorkbenchState.ControlByTypeLoaded) o;
                return Intrinsics.areEqual(this.tables, other.tables);
            }
        }

        public int hashCode() {
            ArrayList<WorkTable> list = this.tables;
            // A null list gives 0 and an empty list gives 1, as in ControlTablesLoaded.
            return list == null ? 0 : list.hashCode();
        }

        @NotNull
        public String toString() {
            return "getControlByType(list=" + this.tables + ")";
        }
    }

    public static final class ApprovalTablesLoaded extends WorkbenchState {

        /**
         * Holds a nullable list of groups, where each group is itself a list of tables.
         */
        @Nullable
        public final ArrayList<ArrayList<WorkTable>> tableGroups;

        @Nullable
        public final ArrayList<ArrayList<WorkTable>> getTableGroups() {
            return this.tableGroups;
        }

        public ApprovalTablesLoaded(@Nullable ArrayList<ArrayList<WorkTable>> tableGroups) {
            super();
            this.tableGroups = tableGroups;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.ApprovalTablesLoaded)) {
                return false;
            } else {
                WorkbenchState.ApprovalTablesLoaded other = (WorkbenchState.ApprovalTablesLoaded) o;
                // List.equals recurses into the inner lists, so both the order of the groups and
                // the order of the tables within each group must match.
                return Intrinsics.areEqual(this.tableGroups, other.tableGroups);
            }
        }

        public int hashCode() {
            ArrayList<ArrayList<WorkTable>> groups = this.tableGroups;
            // The outer list hash is built from each inner list's hash, so changing any nested
            // table changes this value.
            return groups == null ? 0 : groups.hashCode();
        }

        @NotNull
        public String toString() {
            return "getApprovalTables(list=" + this.tableGroups + ")";
        }
    }

    public static final class DealTablesLoaded extends WorkbenchState {

        /**
         * A required list of approval groups.
         */
        @NotNull
        public final ArrayList<ApprovalGroup> groups;

        @NotNull
        public final ArrayList<ApprovalGroup> getGroups() {
            return this.groups;
        }

        public DealTablesLoaded(@NotNull ArrayList<ApprovalGroup> groups) {
            super();
            // The check reports a null under the name list rather than groups, so the exception
            // text mentions list.
            Intrinsics.checkNotNullParameter(groups, "list");
            this.groups = groups;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.DealTablesLoaded)) {
                return false;
            } else {
                WorkbenchState.DealTablesLoaded other = (WorkbenchState.DealTablesLoaded) o;
                return Intrinsics.areEqual(this.groups, other.groups);
            }
        }

        public int hashCode() {
            // Calls hashCode directly, with no null guard, which is possible because the
            // constructor rejects a null list.
            return this.groups.hashCode();
        }

        @NotNull
        public String toString() {
            return "getDealTables(list=" + this.groups + ")";
        }
    }

    public static final class ApprovalTablesFail extends WorkbenchState {

        /**
         * Unlike the message-based failures, this result string is required and has no getter.
         */
        @NotNull
        public final String result;

        public ApprovalTablesFail(@NotNull String result) {
            super();
            // A null result is rejected before assignment, which is why hashCode below needs no
            // null test.
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.ApprovalTablesFail)) {
                return false;
            } else {
                WorkbenchState.ApprovalTablesFail other = (WorkbenchState.ApprovalTablesFail) o;
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "getApprovalTablesFail(result=" + this.result + ")";
        }
    }

    public static final class DealTablesFail extends WorkbenchState {

        /**
         * A required result string, shaped like ApprovalTablesFail but a separate type, so the two
         * never compare equal.
         */
        @NotNull
        public final String result;

        public DealTablesFail(@NotNull String result) {
            super();
            Intrinsics.checkNotNullParameter(result, "result");
            this.result = result;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.DealTablesFail)) {
                return false;
            } else {
                WorkbenchState.DealTablesFail other = (WorkbenchState.DealTablesFail) o;
                // Delegates to String equality after areEqual's reference and null handling.
                return Intrinsics.areEqual(this.result, other.result);
            }
        }

        public int hashCode() {
            return this.result.hashCode();
        }

        @NotNull
        public String toString() {
            return "getDealTablesFail(result=" + this.result + ")";
        }
    }

    public static final class RedPointUpdate extends WorkbenchState {

        /**
         * Same shape as DealTablesLoaded, but a separate type that instanceof keeps distinct in
         * equals.
         */
        @NotNull
        public final ArrayList<ApprovalGroup> groups;

        @NotNull
        public final ArrayList<ApprovalGroup> getGroups() {
            return this.groups;
        }

        public RedPointUpdate(@NotNull ArrayList<ApprovalGroup> groups) {
            super();
            // As in DealTablesLoaded, a null argument is reported under the name list.
            Intrinsics.checkNotNullParameter(groups, "list");
            this.groups = groups;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.RedPointUpdate)) {
                return false;
            } else {
                WorkbenchState.RedPointUpdate other = (WorkbenchState.RedPointUpdate) o;
                // Equal only when both lists hold equal ApprovalGroup elements in the same order.
                return Intrinsics.areEqual(this.groups, other.groups);
            }
        }

        public int hashCode() {
            return this.groups.hashCode();
        }

        @NotNull
        public String toString() {
            return "UpdateTabRedPoint(list=" + this.groups + ")";
        }
    }

    public static final class RedPointUpdateFail extends WorkbenchState {

        /**
         * An optional message, with no getter, so it is read through the public field.
         */
        @Nullable
        public final String message;

        public RedPointUpdateFail(@Nullable String message) {
            super();
            this.message = message;
        }

        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof WorkbenchState.RedPointUpdateFail)) {
                return false;
            } else {
                WorkbenchState.RedPointUpdateFail other = (WorkbenchState.RedPointUpdateFail) o;
                return Intrinsics.areEqual(this.message, other.message);
            }
        }

        public int hashCode() {
            String text = this.message;
            // A null message hashes to 0; otherwise the string's own hash is used, keeping this
            // consistent with equals.
            return text == null ? 0 : text.hashCode();
        }

        @NotNull
        public String toString() {
            // The printed prefix is UpdateTabRedPointFail rather than the class name.
            return "UpdateTabRedPointFail(message=" + this.message + ")";
        }
    }
}
