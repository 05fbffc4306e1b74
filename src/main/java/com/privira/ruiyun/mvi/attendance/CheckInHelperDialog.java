/*
 * Shows a bottom popup, inflated from dialog_checkin_helper, whose list is filled by a new
 * HelperAdapter holding its built-in question-and-answer pairs. Tapping the close view dismisses
 * the popup. The view lookups run after super.onCreate, once the content view exists.
 */
package com.privira.ruiyun.mvi.attendance;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

public final class CheckInHelperDialog extends BottomPopupView {
    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.close).setOnClickListener(view -> onCloseClick(this, view));
        ((RecyclerView) findViewById(R.id.recyclerView)).setAdapter(new HelperAdapter());
    }

    public static final void onCloseClick(CheckInHelperDialog this$0, View it) {
        this$0.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_checkin_helper;
    }

    public CheckInHelperDialog( Context context) {
        super(context);
    }
}
