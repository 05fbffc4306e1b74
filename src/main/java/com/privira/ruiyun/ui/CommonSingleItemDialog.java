/*
 * Bottom sheet with a wheel of plain strings that reports the chosen index and string on confirm.
 * onCreate uses selectedPosition as the starting wheel position and then loads data. Each wheel
 * selection overwrites selectedPosition, and confirm passes it with its string to the listener set
 * by setOnSelectedListener before closing. The listener type the wheel uses internally also serves
 * as the result callback.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privira.base.widget.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;

public final class CommonSingleItemDialog extends BottomPopupView {

    public final ArrayList<String> data;

    public final String title;

    public WheelView wheelView;

    public WheelView.OnWheelViewListener selectedListener;

    /**
     * Starts at 0. To affect the initial wheel position it must be set through setSelectedPosition
     * before the dialog is created. It must be a valid index of data at confirm time, because
     * data.get is called with it there.
     */
    public int selectedPosition;

    public CommonSingleItemDialog(Context context,
                                  ArrayList<String> data) {
        this(context, data, null);
    }

    public CommonSingleItemDialog(Context context,
                                  ArrayList<String> data,
                                  String title) {
        super(context);
        this.data = data;
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_common_single_item;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wheelView = findViewById(R.id.dialog_single_wv);
        if (null != wheelView) {
            wheelView.setOffset(2);
        }
        if (null != wheelView) {
            wheelView.setSeletion(this.selectedPosition);
        }
        if (null != wheelView) {
            wheelView.setItems(this.data);
        }
        if (null != wheelView) {
            wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    updateSelectedPosition(selectedIndex);
                }
            });
        }
        if (null != this.title) {
            TextView tvTitle = findViewById(com.hyphenate.easeui.R.id.dialog_single_title);
            tvTitle.setText(title);
        }
        findViewById(R.id.dialog_single_btn_sure).setOnClickListener(v -> onSureClick(v));
        findViewById(com.hyphenate.easeui.R.id.dialog_single_close).setOnClickListener(v -> onCancelClick(v));

    }

    private void updateSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final ArrayList<String> getData() {
        return data;
    }

    public final String getTitle() {
        return title;
    }

    public final void setOnSelectedListener(WheelView.OnWheelViewListener listener) {
        this.selectedListener = listener;
    }

    public final void setSelectedPosition(Integer position) {
        // A null position keeps the previous value.
        if (null != position) {
            this.selectedPosition = position;
        }

    }

    private void onSureClick(View view) {
        // An empty list skips the callback but still closes the dialog, and a null listener does
        // the same.
        if (!data.isEmpty()) {
            if (null != selectedListener) {
                selectedListener.onSelected(selectedPosition, data.get(selectedPosition));
            }
        }

        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

}
