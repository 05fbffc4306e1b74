/*
 * Bottom popup that lists cities vertically, optionally headed by a 全国 entry, and passes the
 * tapped CityDetail to the listener after dismissing itself. Every constructor ends in the
 * six-argument one; the masked form fills in defaults for an omitted title or showAll. onCreate
 * builds lastList from cityList and gives it to CitySelectAdapter together with the selected name.
 * The item callback then reads lastList by adapter position, so the adapter list and lastList must
 * stay in the same order.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.CityDetail;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MeetingRoomCitySelectDialog extends BottomPopupView {
    public final List<CityDetail> cityList;

    public final String selectedName;

    public final String title;
    public final Function1<CityDetail, Unit> listener;
    public final boolean showAll;
    /**
     * Filled in onCreate as the exact list shown, so adapter positions index straight into it.
     */
    public final ArrayList<CityDetail> lastList;

    public MeetingRoomCitySelectDialog(Context context, List cityList, final String selectedName, String title, Function1 listener, boolean showAll, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 marks title as omitted and turns it into null; bit 32 marks showAll as omitted and
        // forces it to false.
        this(context, cityList, selectedName, (mask & 8) != 0 ? null : title, listener, (mask & 32) != 0 ? false : showAll);
    }

    public MeetingRoomCitySelectDialog(Context context, List<CityDetail> cityList, String selectedName, String title, final Function1<? super CityDetail, Unit> listener, boolean showAll) {
        super(context);
        this.cityList = cityList;
        this.selectedName = selectedName;
        this.title = title;
        this.listener = (Function1<CityDetail, Unit>) listener;
        this.showAll = showAll;
        this.lastList = new ArrayList();
    }

    public MeetingRoomCitySelectDialog(Context context, List<CityDetail> cityList, String selectedName, String title, Function1<? super CityDetail, Unit> listener) {
        // Mask 32 defaults showAll, so this form never adds the 全国 row.
        this(context, cityList, selectedName, title, listener, false, 32, null);
    }

    public MeetingRoomCitySelectDialog(Context context, List<CityDetail> cityList, String selectedName, Function1<? super CityDetail, Unit> listener) {
        // Mask 40 is 8 plus 32, so both defaults apply: title null and showAll false.
        this(context, cityList, selectedName, null, listener, false, 40, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_meeting_room_select;
    }

    public final Function1<CityDetail, Unit> getListener() {
        return this.listener;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.type_rec);
        findViewById(com.hyphenate.easeui.R.id.dialog_single_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MeetingRoomCitySelectDialog.onCloseClick(MeetingRoomCitySelectDialog.this, view);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (this.showAll) {
            // The extra entry goes first, so with showAll every city moves down one position and
            // position 0 returns this 全国 entry.
            this.lastList.add(new CityDetail("", "全国"));
        }
        this.lastList.addAll(this.cityList);
        // When no selection was given, 全国 is passed to the adapter as the selected name.
        BaseQuickAdapter baseAdapter = new CitySelectAdapter(this.selectedName != null ? this.selectedName : "全国");
        baseAdapter.submitList(this.lastList);
        // The position reported here is used directly as an index into lastList in onItemSelected.
        baseAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                MeetingRoomCitySelectDialog.onItemSelected(MeetingRoomCitySelectDialog.this, baseQuickAdapter, view, position));
        recyclerView.setAdapter(baseAdapter);
    }

    public static final void onCloseClick(MeetingRoomCitySelectDialog meetingRoomCitySelectDialog, View view) {
        meetingRoomCitySelectDialog.dismiss();
    }

    public static final void onItemSelected(MeetingRoomCitySelectDialog meetingRoomCitySelectDialog, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Dismisses first, then hands the chosen city to the listener.
        meetingRoomCitySelectDialog.dismiss();
        Function1<CityDetail, Unit> listener = meetingRoomCitySelectDialog.listener;
        CityDetail cityDetail = meetingRoomCitySelectDialog.lastList.get(position);
        listener.invoke(cityDetail);
    }
}
