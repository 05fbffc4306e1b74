/*
 * Shows a centered popup that lists five attendance request types and opens the matching screen
 * through ARouter when one is tapped. onCreate builds the list with ApplyAdapter, fills it with
 * ApplyType entries numbered 0 to 4, and maps the tapped position to a route. The time held in
 * selectTime is sent only with the first entry. A tap on an entry navigates and then dismisses the
 * popup, while the close button only runs the onClose callback the caller set.
 */
package com.privira.ruiyun.mvi.attendance.view;

import app.ui.helper.ApplyType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.DialogAttendanceApplyBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyDialog extends CenterPopupView {
    public DialogAttendanceApplyBinding binding;
    /**
     * Run when the close button is tapped; if it is left null, the button does nothing.
     */
    public Function0<Unit> onClose;
    /**
     * Starts empty and is read only when position 0 is tapped, so a value set while the popup is
     * open still applies.
     */
    public String selectTime;

    public ApplyDialog(Context context) {
        super(context);
        this.selectTime = "";
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Does not dismiss the popup itself; closing depends on what onClose does.
     */
    public static final void onCloseClick(ApplyDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Function0<Unit> function0 = dialog.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public int getImplLayoutId() {
        // onCreate looks up the list and the close button inside this layout.
        return R.layout.dialog_attendance_apply;
    }

    public final DialogAttendanceApplyBinding getBinding() {
        return this.binding;
    }

    public final Function0<Unit> getOnClose() {
        return this.onClose;
    }

    public final String getSelectTime() {
        return this.selectTime;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recycle);
        View findViewById = findViewById(R.id.apply_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (findViewById != null) {
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    ApplyDialog.onCloseClick(ApplyDialog.this, view);
                }
            });
        }
        final ApplyAdapter applyAdapter = new ApplyAdapter();
        ArrayList arrayList = new ArrayList();
        // Entry ids follow list order, but the click handler switches on list position, not on the
        // id, so reordering these lines changes which route each row opens.
        arrayList.add(new ApplyType(0, "补卡申请"));
        arrayList.add(new ApplyType(1, "请假申请"));
        arrayList.add(new ApplyType(2, "出差申请"));
        arrayList.add(new ApplyType(3, "外出申请"));
        arrayList.add(new ApplyType(4, "加班申请"));
        recyclerView.setAdapter(applyAdapter);
        applyAdapter.submitList(arrayList);
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ApplyType>() {
            @Override // com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
            public void onClick(BaseQuickAdapter<ApplyType, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // A position outside 0 to 4 matches no case, so it navigates nowhere but still
                // dismisses below.
                switch (position) {
                    case 0:
                        // Only this route gets the selected_time extra, taken from selectTime at
                        // the moment of the tap.
                        ARouter.getInstance().build("/App/replace_card").withString("selected_time", ApplyDialog.this.getSelectTime()).navigation(view.getContext());
                        break;
                    case 1:
                        ARouter.getInstance().build("/App/holiday_type").navigation(view.getContext());
                        break;
                    case 2:
                        ARouter.getInstance().build("/App/travel_sale").navigation(view.getContext());
                        break;
                    case 3:
                        ARouter.getInstance().build("/App/work_out").navigation(view.getContext());
                        break;
                    case 4:
                        ARouter.getInstance().build("/App/work_overtime").navigation(view.getContext());
                        break;
                }
                // Runs after whichever navigation was chosen, so the popup closes on every item
                // tap.
                ApplyDialog.this.dismiss();
            }
        });
    }

    public final void setBinding(DialogAttendanceApplyBinding dialogAttendanceApplyBinding) {
        this.binding = dialogAttendanceApplyBinding;
    }

    public final void setOnClose(Function0<Unit> function0) {
        this.onClose = function0;
    }

    public final void setSelectTime(String selectTime) {
        Intrinsics.checkNotNullParameter(selectTime, "<set-?>");
        this.selectTime = selectTime;
    }
}
