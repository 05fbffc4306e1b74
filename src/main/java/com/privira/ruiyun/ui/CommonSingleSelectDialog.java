/*
 * Bottom sheet that shows items in a list and returns one pick on confirm. onCreate submits data
 * to the adapter and highlights the first item whose display text equals selectData's. Clicks then
 * move the highlight and record the clicked item in selectedItem, which confirm passes to the
 * listener before closing; cancel only closes. It uses the same layout and height rule as the
 * multiple-select dialog.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import app.ui.DensityUtil;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ScreenUtils;

public final class CommonSingleSelectDialog<T extends ItemShow> extends BottomPopupView {

    public final List<T> data;
    /**
     * Used only to find the initially highlighted row by display text; it is not what confirm
     * returns.
     */
    public T selectData;

    public final String title;

    /**
     * Set only by a click or by setSelectItem. Confirming without a click therefore passes null,
     * even when a row is highlighted from selectData.
     */
    public T selectedItem;

    public SingleSelectAdapter<T> adapter;

    public RecyclerView recyclerView;
    public Function1<? super T, Unit> selectionListener;
    public int selectedPosition;

    public CommonSingleSelectDialog(Context context,
                                    List<T> data,
                                    T selectData) {
        this(context, data, selectData, null);
    }

    public CommonSingleSelectDialog(Context context,
                                    List<T> data,
                                    T selectData,
                                    String title) {
        super(context);
        this.data = data;
        this.selectData = selectData;
        this.title = title;
    }

    private void onSureClick(View view) {
        if (null != selectionListener)
            selectionListener.invoke(selectedItem);
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_single_select_item;
    }

    @Override
    public int getMaxHeight() {
        Context context = getContext();
        // Three quarters of the screen height, e.g. 1800 for a 2400 px screen; 100 px or less
        // falls back to 375 dp.
        int height = (int) (ScreenUtils.getScreenHeight(context) / 4.0F * 3);
        if (height <= 100) {
            height = DensityUtil.dpToPx(375);
        }
        return height;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rec);
        if (null != recyclerView)
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SingleSelectAdapter<>();

        if (null != recyclerView)
            recyclerView.setAdapter(adapter);
        if (null != adapter)
            adapter.submitList(data);

        // mark the entry whose text matches the preselected data
        int selectedIndex = -1;
        // Compares with Objects.equals, so a null selectData, or one with null text, matches the
        // first item whose text is null. When nothing matches, no row is highlighted.
        for (int i = 0; i < data.size(); i++) {
            if (Objects.equals(data.get(i).getShowText(),
                    this.selectData != null ? this.selectData.getShowText() : null)) {
                selectedIndex = i;
                // break keeps the first match, so duplicate texts highlight only the earliest row.
                break;
            }
        }
        if (selectedIndex >= 0 && null != adapter)
            adapter.setSelectedPosition(selectedIndex);

        if (null != adapter)
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(clickedAdapter, view, position));

        if (null != title) {
            TextView tvTitle = findViewById(com.huawei.hwmsdk.R.id.tv_title);
            tvTitle.setText(title);
        }
        findViewById(com.hyphenate.easeui.R.id.tv_sure).setOnClickListener(v -> onSureClick(v));
        findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter,
                             View view, int position) {
        if (null != this.adapter) {
            this.adapter.setSelectedPosition(position);
        }

        // Reads the item through this dialog's adapter. The clicked adapter is then redrawn in
        // full, so both the old and the new highlighted rows update.
        this.selectedItem = null != this.adapter ? this.adapter.getItem(position) : null;
        adapter.notifyDataSetChanged();
    }

    public final List<T> getData() {
        return data;
    }

    public final T getSelectData() {
        return selectData;
    }

    public final T getSelectItem() {
        return selectedItem;
    }

    public final String getTitle() {
        return title;
    }

    public final void setOnSelectedListener(Function1<? super T, Unit> listener) {
        this.selectionListener = listener;
    }

    public final void setSelectData(T selectData) {
        this.selectData = selectData;
    }

    public final void setSelectItem(T selectedItem) {
        this.selectedItem = selectedItem;
    }

    public final void setSelectedPosition(Integer position) {
        if (null != position) {
            this.selectedPosition = position;
        }
    }

}
