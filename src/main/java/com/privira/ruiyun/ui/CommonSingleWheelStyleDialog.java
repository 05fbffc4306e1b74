/*
 * Wheel-based single picker over typed items. onCreate turns each item into its display text for
 * the wheel, the wheel's selections update selectedPosition, and confirm hands the item at that
 * position to the listener before closing. The starting wheel position is whatever
 * selectedPosition holds when onCreate runs.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.privira.base.widget.WheelView;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommonSingleWheelStyleDialog<T extends ItemShow> extends BottomPopupView {

    public final List<T> data;

    public final String title;

    public WheelView wheelView;

    public Function1<? super T, Unit> selectionListener;

    /**
     * Starts at 0. setSelectedPosition must be called before the dialog is created to change the
     * initial wheel position, and the value must index data at confirm time.
     */
    public int selectedPosition;

    public CommonSingleWheelStyleDialog(Context context,
                                        List<T> data) {
        this(context, data, null);
    }

    public CommonSingleWheelStyleDialog(Context context,
                                        List<T> data,
                                        String title) {
        super(context);
        this.data = data;
        this.title = title;
    }

    @Override
    public int getImplLayoutId() {
        // The layout comes from the app's R, while the view ids below come from the imported
        // library R.
        return com.wuhanyixing.ruiyun.R.layout.dialog_common_wheel_single_item;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wheelView = findViewById(R.id.wheel_view_one);

        // Display texts keep the order of data, so a wheel index maps straight back to the item at
        // the same index in data.
        ArrayList<String> showTexts = new ArrayList<>(data.size());
        for (T item : data) {
            showTexts.add(item.getShowText());
        }

        if (null != wheelView) {
            wheelView.setOffset(2);
        }
        if (null != wheelView) {
            wheelView.setSeletion(selectedPosition);
        }
        if (null != wheelView) {
            wheelView.setItems(showTexts);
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
            TextView tvTitle = findViewById(com.huawei.hwmsdk.R.id.tv_title);
            tvTitle.setText(title);
        }
        findViewById(R.id.tv_sure).setOnClickListener(v -> onSureClick(v));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
    }

    private void updateSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final List<T> getData() {
        return data;
    }

    public final String getTitle() {
        return title;
    }

    public final void setOnSelectedListener(Function1<? super T, Unit> listener) {
        this.selectionListener = listener;
    }

    public final void setSelectedPosition(Integer position) {
        // A null position keeps the previous value.
        if (null != position) {
            this.selectedPosition = position;
        }

    }

    private void onSureClick(View view) {
        // With no listener or an empty list nothing is reported, but the dialog still closes. What
        // is passed is the typed item itself, not its display text.
        if (selectionListener != null && !data.isEmpty()) {
            selectionListener.invoke(data.get(selectedPosition));
        }

        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

}
