/*
 * Supplies the fixed list of seven attendance types that the detail screen uses for its tabs, in
 * display order. Ids do not follow position: the entry with id 6 comes before the one with id 5.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import com.privira.ruiyun.mvi.attendance.activity.TeamAttendanceDetailActivity.AttendanceType;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TypeListInitializer extends Lambda<ArrayList<AttendanceType>> implements Function0<ArrayList<AttendanceType>> {
    /**
     * One shared instance, but each invoke builds a new list.
     */
    public static final TypeListInitializer INSTANCE = new TypeListInitializer();

    @Override
    public final ArrayList<AttendanceType> invoke() {
        return CollectionsKt.arrayListOf(new AttendanceType("上下班打卡", 1), new AttendanceType("请假", 2), new AttendanceType("补卡", 3), new AttendanceType("外出", 4), new AttendanceType("出差", 6), new AttendanceType("OT", 5), new AttendanceType("市内打车", 7));
    }

    public TypeListInitializer() {
        super(0);
    }
}
