/*
 * Collects the requests that load or mark schedule data: loading a range for a user, loading a
 * single schedule, searching with a paging flag, marking one or all schedules read, saving a tab
 * index, and a stateless Default. Every case except Default is a value object with field-by-field
 * equality through Kotlin's null-safe Intrinsics.areEqual. Each also has a 31-based hash over the
 * same fields in declaration order. The no-arg constructors fill in empty strings and false, so
 * two default-built instances of the same class compare equal. Default has a private constructor
 * and one INSTANCE, so it is compared by identity.
 */
package schedule;

import kotlin.jvm.internal.Intrinsics;

/**
 * @describe
 * 获取日程列表数据
 */
public abstract class ScheduleQuery {

    public static final class LoadSchedule extends ScheduleQuery {

        public final String userId;
        public final String startTime;
        public final String endTime;
        /**
         * hideMsg is a boxed Boolean, so it may be null; both equals and hashCode handle that
         * case.
         */
        public final Boolean hideMsg;

        public String getUserId() {
            return userId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Boolean getHideMsg() {
            return hideMsg;
        }


        public LoadSchedule(String userId, String startTime, String endTime, Boolean hideMsg) {
            super();
            this.userId = userId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.hideMsg = hideMsg;
        }

        public LoadSchedule() {
            // Every default-built LoadSchedule gets the same constants, so all of them compare
            // equal.
            this("","","",false);
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof LoadSchedule)) {
                return false;
            }
            LoadSchedule obj = (LoadSchedule) obj2;
            if (!Intrinsics.areEqual(userId, obj.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(startTime, obj.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(endTime, obj.endTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(hideMsg, obj.hideMsg)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is ((u * 31 + s) * 31 + e) * 31 + h, with each null field counted as 0;
            // with null strings and hideMsg false, Boolean.hashCode(false) is 1237, so the hash is
            // 1237.
            int _hash = (userId == null ? 0 : userId.hashCode()) * 31;
            _hash = (_hash + (startTime == null ? 0 : startTime.hashCode())) * 31;
            _hash = (_hash + (endTime == null ? 0 : endTime.hashCode())) * 31;
            _hash = _hash + (hideMsg == null ? 0 : hideMsg.hashCode());
            return _hash;
        }

        @Override
        public String toString() {
            return "loadSchedule(" + "userId=" + userId + ", "  + "startTime=" + startTime + ", "  + "endTime=" + endTime + ", "  + "hideMsg=" + hideMsg + ')';
        }
    }

    /**
     * Has the same fields as LoadSchedule minus hideMsg; the two classes never compare equal,
     * because equals checks the exact subclass.
     */
    public static final class LoadSingleSchedule extends ScheduleQuery {
        public final String userId;
        public final String startTime;
        public final String endTime;

        public String getUserId() {
            return userId;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }


        public LoadSingleSchedule(String userId, String startTime, String endTime) {
            super();
            this.userId = userId;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public LoadSingleSchedule() {
            this("","","");
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof LoadSingleSchedule)) {
                return false;
            }
            LoadSingleSchedule obj = (LoadSingleSchedule) obj2;
            if (!Intrinsics.areEqual(userId, obj.userId)) {
                return false;
            }
            if (!Intrinsics.areEqual(startTime, obj.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(endTime, obj.endTime)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme with three fields; userId "a" with null times gives 97 * 31 * 31 =
            // 93217.
            int _hash = (userId == null ? 0 : userId.hashCode()) * 31;
            _hash = (_hash + (startTime == null ? 0 : startTime.hashCode())) * 31;
            _hash = _hash + (endTime == null ? 0 : endTime.hashCode());
            return _hash;
        }

        @Override
        public String toString() {
            return "loadSingleSchedule(" + "userId=" + userId + ", "  + "startTime=" + startTime + ", "  + "endTime=" + endTime + ')';
        }
    }

    public static final class SearchSchedule extends ScheduleQuery {
        public final String scheduleName;
        public final String startTime;
        public final String endTime;
        public final boolean loadMore;

        public String getScheduleName() {
            return scheduleName;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public boolean isLoadMore() {
            return loadMore;
        }


        /**
         * The first argument is stored as scheduleName; loadMore takes part in equality, so a
         * paging request differs from a fresh search with the same text and range.
         */
        public SearchSchedule(String userId, String startTime, String endTime,boolean loadMore) {
            super();
            this.scheduleName = userId;
            this.startTime = startTime;
            this.endTime = endTime;
            this.loadMore = loadMore;
        }

        public SearchSchedule() {
            this("","","",false);
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof SearchSchedule)) {
                return false;
            }
            SearchSchedule obj = (SearchSchedule) obj2;
            if (!Intrinsics.areEqual(scheduleName, obj.scheduleName)) {
                return false;
            }
            if (!Intrinsics.areEqual(startTime, obj.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(endTime, obj.endTime)) {
                return false;
            }
            if (loadMore != obj.loadMore) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int _hash = (scheduleName == null ? 0 : scheduleName.hashCode()) * 31;
            _hash = (_hash + (startTime == null ? 0 : startTime.hashCode())) * 31;
            _hash = (_hash + (endTime == null ? 0 : endTime.hashCode())) * 31;
            // A true loadMore adds 1 and false adds 0, unlike LoadSchedule, which uses
            // Boolean.hashCode for its flag.
            _hash = _hash + (!loadMore ? 0 : 1);
            return _hash;
        }

        @Override
        public String toString() {
            return "searchSchedule(" + "scheduleName=" + scheduleName + ", "  + "startTime=" + startTime + ", "  + "endTime=" + endTime + ", " + "loadMore=" + loadMore  + ')';
        }
    }

    /**
     * The id is public and not final, unlike the fields of the other query cases.
     */
    public static final class ScheduleRead extends ScheduleQuery {
        public long id;

        public long getId() {
            return id;
        }

        public ScheduleRead(long id) {
            super();
            this.id = id;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof ScheduleRead)) {
                return false;
            }
            ScheduleRead obj = (ScheduleRead) obj2;
            // Only the id decides equality.
            return id == obj.id;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(id);
        }

        @Override
        public String toString() {
            return "scheduleRead(" + "id=" + id + ')';
        }
    }

    public static final class SaveCurrentTabIndex extends ScheduleQuery {
        public SaveCurrentTabIndex(int index) {
            this.index = index;
        }

        public final int index;

        public final int getIndex() {
            return this.index;
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof SaveCurrentTabIndex)) {
                return false;
            }
            SaveCurrentTabIndex obj = (SaveCurrentTabIndex) obj2;
            return index == obj.index;
        }

        @Override
        public int hashCode() {
            // The index itself is the hash, so distinct indexes never collide.
            return this.index;
        }

        @Override
        public String toString() {
            return "SaveCurrentTabIndex(" + "index=" + this.index + ')';
        }
    }

    /**
     * Covers a time range only, with no user id or schedule id.
     */
    public static final class ScheduleReadAll extends ScheduleQuery {
        public final String startTime;
        public final String endTime;

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public ScheduleReadAll(String startTime, String endTime) {
            super();
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public ScheduleReadAll() {
            this("","");
        }

        @Override
        public boolean equals(Object obj2) {
            if (this == obj2) {
                return true;
            }
            if (!(obj2 instanceof ScheduleReadAll)) {
                return false;
            }
            ScheduleReadAll obj = (ScheduleReadAll) obj2;
            if (!Intrinsics.areEqual(startTime, obj.startTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(endTime, obj.endTime)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The hash is startTime hash * 31 + endTime hash; for "a" and "b" it is 97 * 31 + 98 =
            // 3105.
            int _hash = startTime.hashCode() * 31;
            _hash = _hash + endTime.hashCode() ;
            return _hash;
        }

        @Override
        public String toString() {
            return "scheduleReadAll(" + "startTime=" + startTime + ", "  + "endTime=" + endTime + ')';
        }
    }
    /**
     * 内部无参数
     * 不可被序列化
     */
    public static final class Default extends ScheduleQuery {
        /**
         * The one shared instance; with no equals override, identity is the only comparison.
         */
        public static final Default INSTANCE = new Default();

        private Default() {

        }
    }
}
