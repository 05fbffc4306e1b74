/*
 * Fixed code-to-label tables for meeting settings: remind time, repeat rule, a shorter repeat
 * list, and meeting type. The static initializer fills all four maps before creating Companion.
 * Each Companion getter just returns the matching static field, so both access paths see the same
 * map instances.
 */
package app.meeting;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeetingOptions {
    /**
     * Accessor used as MeetingOptions.Companion.getX(), for example by MeetingExtensionsKt when
     * turning a meeting's remind or repeat code into an option label.
     */
    public static final OptionsAccessor Companion;

    public static final Map<Integer, String> meetingTypes;

    public static final Map<Integer, String> remindWays;

    public static final Map<Integer, String> repeatTypes;

    public static final Map<Integer, String> shortRepeatTypes;

    public static final class OptionsAccessor {
        private OptionsAccessor() {
        }

        public OptionsAccessor(DefaultConstructorMarker marker) {
            this();
        }

        public final Map<Integer, String> getMeetingTypes() {
            return MeetingOptions.getMeetingTypes();
        }

        public final Map<Integer, String> getRemindWays() {
            return MeetingOptions.getRemindWays();
        }

        public final Map<Integer, String> getRepeatTypes() {
            return MeetingOptions.getRepeatTypes();
        }

        public final Map<Integer, String> getShortRepeatTypes() {
            return MeetingOptions.getShortRepeatTypes();
        }
    }

    static {
        Map<Integer, String> remindMap;
        Map<Integer, String> repeatMap;
        Map<Integer, String> shortRepeatMap;
        Map<Integer, String> typeMap;
        // Keys are the integer codes stored on a meeting, 0 to 4 here; a lookup with any other
        // code returns null.
        remindMap = MapsKt.mapOf(TuplesKt.to(0, "无提醒"), TuplesKt.to(1, "5分钟前"), TuplesKt.to(2, "15分钟前"), TuplesKt.to(3, "1小时前"), TuplesKt.to(4, "1天前"));
        remindWays = remindMap;
        repeatMap = MapsKt.mapOf(TuplesKt.to(0, "不重复"), TuplesKt.to(1, "每天"), TuplesKt.to(2, "工作日"), TuplesKt.to(3, "每周"), TuplesKt.to(4, "每两周"), TuplesKt.to(5, "每月"));
        repeatTypes = repeatMap;
        // Holds only codes 0 and 1, with the same labels as in the full repeat table.
        shortRepeatMap = MapsKt.mapOf(TuplesKt.to(0, "不重复"), TuplesKt.to(1, "每天"));
        shortRepeatTypes = shortRepeatMap;
        // Meeting type codes run 0 to 2.
        typeMap = MapsKt.mapOf(TuplesKt.to(0, "线下会议"), TuplesKt.to(1, "线上会议"), TuplesKt.to(2, "线上与线下会议"));
        meetingTypes = typeMap;
        Companion = new OptionsAccessor(null);
    }

    public static final Map<Integer, String> getRemindWays() {
        return remindWays;
    }

    public static final Map<Integer, String> getMeetingTypes() {
        return meetingTypes;
    }

    public static final Map<Integer, String> getRepeatTypes() {
        return repeatTypes;
    }

    public static final Map<Integer, String> getShortRepeatTypes() {
        return shortRepeatTypes;
    }
}
