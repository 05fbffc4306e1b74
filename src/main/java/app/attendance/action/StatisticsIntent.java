/*
 * Models the attendance statistics requests: date-based summary and detail loads with a refresh
 * switch, team and personal overviews over a start and end date, and a stateless reset singleton.
 * Each request class is an immutable value whose equals, hashCode and toString cover all of its
 * fields. The mask constructors only supply a default for forceRefresh and leave the dates to the
 * caller.
 */
package app.attendance.action;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

/**
 * 考勤统计模块 MVI 意图。
 * 封装用户统计查询操作（日期维度统计、团队/个人概览）。
 */
public class StatisticsIntent extends MviIntent {

    /** 按指定日期加载统计数据 */
    public static final class LoadStatistics extends StatisticsIntent {
        public final String date;
        public final boolean forceRefresh;

        public LoadStatistics(@NonNull String date, boolean forceRefresh) {
            this.date = date;
            this.forceRefresh = forceRefresh;
        }

        /** mask 第 2 位置位时 forceRefresh 为 false */
        public LoadStatistics(String date, boolean forceRefresh, int mask, DefaultConstructorMarker marker) {
            // Only bit value 2 is checked; bit value 1 is ignored, so date always comes from the
            // argument, and the marker is never read. For example, mask 2 with forceRefresh true
            // yields false.
            this(date, (mask & 2) != 0 ? false : forceRefresh);
        }

        public String getDate() { return date; }
        public boolean getForceRefresh() { return forceRefresh; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadStatistics)) {
                return false;
            }
            LoadStatistics other = (LoadStatistics) o;
            // Two loads are equal only when both the date text and the refresh flag match, so a
            // forced and a normal load for the same date are distinct.
            return Objects.equals(date, other.date) && forceRefresh == other.forceRefresh;
        }

        @Override
        public int hashCode() {
            // Calls date.hashCode() directly and so assumes the @NonNull date; for example date
            // "a" (hash 97) with forceRefresh true gives 97*31 + 1 = 3008.
            return date.hashCode() * 31 + (forceRefresh ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadStatistics(date=" + date + ", forceRefresh=" + forceRefresh + ")";
        }
    }

    /** 按指定日期加载明细 */
    public static final class LoadDetail extends StatisticsIntent {
        public final String date;
        public final boolean forceRefresh;

        public LoadDetail(@NonNull String date, boolean forceRefresh) {
            this.date = date;
            this.forceRefresh = forceRefresh;
        }

        /** mask 第 2 位置位时 forceRefresh 为 false */
        public LoadDetail(String date, boolean forceRefresh, int mask, DefaultConstructorMarker marker) {
            // Same defaulting as LoadStatistics: mask 2 forces forceRefresh to false and the date
            // passes through unchanged.
            this(date, (mask & 2) != 0 ? false : forceRefresh);
        }

        public String getDate() { return date; }
        public boolean getForceRefresh() { return forceRefresh; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadDetail)) {
                return false;
            }
            LoadDetail other = (LoadDetail) o;
            // The class check keeps this apart from LoadStatistics, so a detail load and a summary
            // load with identical fields are never equal.
            return Objects.equals(date, other.date) && forceRefresh == other.forceRefresh;
        }

        @Override
        public int hashCode() {
            return date.hashCode() * 31 + (forceRefresh ? 1 : 0);
        }

        @Override
        public String toString() {
            return "loadDetail(date=" + date + ", forceRefresh=" + forceRefresh + ")";
        }
    }

    /** 加载团队考勤概览 */
    public static final class LoadTeamOverview extends StatisticsIntent {
        public final String startDate;
        public final String endDate;
        /**
         * Passed through as given; no range is checked here.
         */
        public final int level;

        public LoadTeamOverview(@NonNull String startDate, @NonNull String endDate, int level) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.level = level;
        }

        public String getStartDate() { return startDate; }
        public String getEndDate() { return endDate; }
        public int getLevel() { return level; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadTeamOverview)) {
                return false;
            }
            LoadTeamOverview other = (LoadTeamOverview) o;
            // Dates compare as text, not as parsed values, so two differently formatted spellings
            // of one day are different requests.
            return Objects.equals(startDate, other.startDate)
                    && Objects.equals(endDate, other.endDate)
                    && level == other.level;
        }

        @Override
        public int hashCode() {
            // Folds three fields with factor 31: with start "a" (97), end "b" (98) and level 2,
            // (97*31 + 98)*31 + 2 = 96257; large values wrap around in int arithmetic.
            return (startDate.hashCode() * 31 + endDate.hashCode()) * 31 + level;
        }

        @Override
        public String toString() {
            return "loadTeamOverview(startDate=" + startDate + ", endDate=" + endDate + ", level=" + level + ")";
        }
    }

    /** 加载个人考勤概览 */
    public static final class LoadPersonalOverview extends StatisticsIntent {
        public final String startDate;
        public final String endDate;

        public LoadPersonalOverview(@NonNull String startDate, @NonNull String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public String getStartDate() { return startDate; }
        public String getEndDate() { return endDate; }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadPersonalOverview)) {
                return false;
            }
            LoadPersonalOverview other = (LoadPersonalOverview) o;
            return Objects.equals(startDate, other.startDate)
                    && Objects.equals(endDate, other.endDate);
        }

        @Override
        public int hashCode() {
            // Same scheme without a level term: h(startDate)*31 + h(endDate), with both dates
            // assumed non-null.
            return startDate.hashCode() * 31 + endDate.hashCode();
        }

        @Override
        public String toString() {
            return "loadPersonalOverview(startDate=" + startDate + ", endDate=" + endDate + ")";
        }
    }

    /**
     * Carries no data; the private constructor makes INSTANCE the single value, so handlers can
     * compare it by identity.
     */
    public static final class ResetStatistics extends StatisticsIntent {
        public static final ResetStatistics INSTANCE = new ResetStatistics();
        private ResetStatistics() {}
    }
}
