/*
 * Enumerates the states a schedule list screen can be put into: which tab to select first, the
 * result of an email-and-password sync check, marking one or all schedules read, a list error,
 * search results with paging flags, and loaded schedule maps keyed by string. Each variant is an
 * immutable holder whose equals and hashCode combine its fields in declaration order with the
 * usual 31 multiplier, and whose toString echoes them. Several constructors are default-argument
 * bridges: bits of a mask pick which parameters fall back to a default, and the shorter overloads
 * funnel into one full constructor that stores the fields.
 */
package id;

import com.privira.ruiyun.mvi.schedule.model.OutlookSync;
import com.privira.ruiyun.mvi.schedule.model.ScheduleItem;
import com.privira.ruiyun.mvi.schedule.model.ScheduleListModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScheduleListState {
    private ScheduleListState() {
    }

    public ScheduleListState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class InitialDefaultTab extends ScheduleListState {
        /**
         * Stored as given with no range check; it is also used directly as the hash code.
         */
        public final int index;

        public InitialDefaultTab(int index) {
            super(null);
            this.index = index;
        }

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InitialDefaultTab)) {
                return false;
            }
            if (this.index != ((InitialDefaultTab) obj).index) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The int itself is the hash, e.g. index 2 hashes to 2, which keeps equal indexes in
            // the same bucket.
            return this.index;
        }

        @Override
        public String toString() {
            return "InitialDefaultTab(index=" + this.index + ")";
        }
    }

    public static final class CheckEmailPwdSyncError extends ScheduleListState {
        public final String message;

        /**
         * Produces message "" through mask 1, not null.
         */
        public CheckEmailPwdSyncError() {
            this((String) null, 1, (DefaultConstructorMarker) null);
        }

        // Kotlin default-argument bridge: bit 0 of the mask means "message" was omitted
        public CheckEmailPwdSyncError(String str, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? "" : str);
        }

        /**
         * A null message is allowed here; equals and hashCode both handle it.
         */
        public CheckEmailPwdSyncError(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckEmailPwdSyncError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((CheckEmailPwdSyncError) obj).message)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "checkEmailPwdSyncError(message=" + this.message + ")";
        }
    }

    public static final class CheckEmailPwdSyncSuccess extends ScheduleListState {
        /**
         * Stored without a null check; getData may return null, and hashCode then yields 0.
         */
        public final OutlookSync data;

        public CheckEmailPwdSyncSuccess(OutlookSync outlookSync) {
            super(null);
            this.data = outlookSync;
        }

        public final OutlookSync getData() {
            return this.data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckEmailPwdSyncSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((CheckEmailPwdSyncSuccess) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            OutlookSync outlookSync = this.data;
            if (outlookSync == null) {
                return 0;
            }
            return outlookSync.hashCode();
        }

        @Override
        public String toString() {
            return "checkEmailPwdSyncSuccess(data=" + this.data + ")";
        }
    }

    public static final class ScheduleReadAll extends ScheduleListState {
        public final Object data;

        public ScheduleReadAll(Object data) {
            super(null);
            // A null payload throws here, so hashCode further down needs no null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleReadAll)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((ScheduleReadAll) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "scheduleReadAll(data=" + this.data + ")";
        }
    }

    public static final class ScheduleRead extends ScheduleListState {
        public final Object data;

        public ScheduleRead(Object data) {
            super(null);
            // Rejects null just like the read-all state, so both read states always carry a
            // payload.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleRead)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.data, ((ScheduleRead) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public String toString() {
            return "scheduleRead(data=" + this.data + ")";
        }
    }

    public static final class ScheduleListError extends ScheduleListState {
        /**
         * Nullable Boolean: the shorter constructors default it to FALSE, but the two-argument
         * constructor stores whatever it gets, including null.
         */
        public final Boolean hideMsg;
        public final String message;

        public ScheduleListError() {
            // Mask 3 sets both bits, giving message "" and hideMsg FALSE.
            this((String) null, (Boolean) null, 3, (DefaultConstructorMarker) null);
        }

        // Kotlin default-argument bridge: bit 0 covers "message", bit 1 covers "hideMsg"
        public ScheduleListError(String str, Boolean bool, int i, DefaultConstructorMarker marker) {
            this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? Boolean.FALSE : bool);
        }

        public ScheduleListError(String str) {
            // Mask 2 defaults only hideMsg, so ScheduleListError("x") gives message "x" and
            // hideMsg FALSE, while a null str stays null.
            this(str, null, 2, null);
        }

        public ScheduleListError(String message, Boolean hideMsg) {
            super((DefaultConstructorMarker) null);
            this.message = message;
            this.hideMsg = hideMsg;
        }

        public final Boolean getHideMsg() {
            return this.hideMsg;
        }

        public final String getMessage() {
            return this.message;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScheduleListError)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, ((ScheduleListError) obj).message)) {
                return false;
            }
            // Compared as objects, so an error with hideMsg null is not equal to one with hideMsg
            // FALSE.
            if (!Intrinsics.areEqual(this.hideMsg, ((ScheduleListError) obj).hideMsg)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            int i = 0;
            // Computes 31 * hash(message) + hash(hideMsg), with null counted as 0; e.g. the
            // no-argument instance has message "" (hash 0) and hideMsg FALSE (hash 1237), giving
            // 1237.
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Boolean bool = this.hideMsg;
            if (bool != null) {
                i = bool.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "error(message=" + this.message + ", hideMsg=" + this.hideMsg + ")";
        }
    }

    public static final class SearchScheduleSuccess extends ScheduleListState {
        /**
         * Held by reference, so later changes to the caller's list show up in equals, hashCode and
         * toString of this state.
         */
        public final ArrayList<ScheduleItem> datas;
        public final boolean finish;
        public final boolean loadMore;

        // Kotlin default-argument bridge: bit 1 covers "loadMore", bit 2 covers "finish"
        public SearchScheduleSuccess(ArrayList<ScheduleItem> arrayList, boolean loadMore, boolean finish, int i, DefaultConstructorMarker marker) {
            // The list always comes through as passed; a set bit forces its flag to false, e.g.
            // mask 6 yields loadMore false and finish false whatever values were supplied.
            this(arrayList, (i & 2) != 0 ? false : loadMore, (i & 4) != 0 ? false : finish);
        }

        public SearchScheduleSuccess(ArrayList<ScheduleItem> arrayList, boolean loadMore, boolean finish) {
            super(null);
            this.datas = arrayList;
            this.loadMore = loadMore;
            this.finish = finish;
        }

        public final ArrayList<ScheduleItem> getDatas() {
            return this.datas;
        }

        public final boolean getFinish() {
            return this.finish;
        }

        public final boolean getLoadMore() {
            return this.loadMore;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchScheduleSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.datas, ((SearchScheduleSuccess) obj).datas)) {
                return false;
            }
            // The flags take part in equality, so two results with the same list but different
            // paging flags are not equal.
            if (this.loadMore != ((SearchScheduleSuccess) obj).loadMore) {
                return false;
            }
            if (this.finish != ((SearchScheduleSuccess) obj).finish) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ArrayList<ScheduleItem> arrayList = this.datas;
            int hashCode = (arrayList == null ? 0 : arrayList.hashCode()) * 31;
            boolean loadMoreFlag = this.loadMore;
            // Each boolean counts as 1 or 0, so the hash is (31 * hash(datas) + loadMore) * 31 +
            // finish; e.g. a null list with loadMore true and finish false gives (0 + 1) * 31 + 0
            // = 31.
            int i2 = loadMoreFlag ? 1 : 0;
            int i4 = (hashCode + i2) * 31;
            boolean finishFlag = this.finish;
            return i4 + (finishFlag ? 1 : 0);
        }

        @Override
        public String toString() {
            return "searchScheduleSuccess(datas=" + this.datas + ", loadMore=" + this.loadMore + ", finish=" + this.finish + ")";
        }
    }

    public static final class LoadScheduleSuccess extends ScheduleListState {
        /**
         * Map held by reference as received and may be null; equality uses the map's own content
         * comparison.
         */
        public final Map<String, ScheduleListModel> datas;
        public final String startTime;

        // Kotlin default-argument bridge: bit 1 covers "startTime"
        public LoadScheduleSuccess(Map<String, ScheduleListModel> map, String str, int mask, DefaultConstructorMarker marker) {
            // Bit 2 replaces str with null, so LoadScheduleSuccess(m, "x", 2, null) still ends up
            // with startTime null.
            this(map, (mask & 2) != 0 ? null : str);
        }

        public LoadScheduleSuccess(Map<String, ScheduleListModel> map) {
            // Leaves startTime null by setting mask bit 2.
            this(map, null, 2, null);
        }

        public LoadScheduleSuccess(Map<String, ScheduleListModel> datas, String startTime) {
            super(null);
            this.datas = datas;
            this.startTime = startTime;
        }

        public final Map<String, ScheduleListModel> getDatas() {
            return this.datas;
        }

        public final String getStartTime() {
            return this.startTime;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadScheduleSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.datas, ((LoadScheduleSuccess) obj).datas)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.startTime, ((LoadScheduleSuccess) obj).startTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Map<String, ScheduleListModel> map = this.datas;
            int i = 0;
            // Computes 31 * hash(datas) + hash(startTime), with each null field counted as 0; e.g.
            // a null map and a null startTime give 0.
            int hashCode = (map == null ? 0 : map.hashCode()) * 31;
            String str = this.startTime;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "loadScheduleSuccess(datas=" + this.datas + ", startTime=" + this.startTime + ")";
        }
    }

    public static final class LoadSingleScheduleSuccess extends ScheduleListState {
        /**
         * Same map type as the full load state but with no start time, so the two states never
         * compare equal even with the same map.
         */
        public final Map<String, ScheduleListModel> datas;

        public LoadSingleScheduleSuccess(Map<String, ScheduleListModel> datas) {
            super(null);
            this.datas = datas;
        }

        public final Map<String, ScheduleListModel> getDatas() {
            return this.datas;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LoadSingleScheduleSuccess)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.datas, ((LoadSingleScheduleSuccess) obj).datas)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Map<String, ScheduleListModel> map = this.datas;
            // A null map yields hash 0, consistent with equals treating two null maps as equal.
            if (map == null) {
                return 0;
            }
            return map.hashCode();
        }

        @Override
        public String toString() {
            return "loadSingleScheduleSuccess(datas=" + this.datas + ")";
        }
    }
}
