/*
 * Bottom sheet that lets the user pick several items from a list and returns the picks on confirm.
 * onCreate builds the adapter, preselects the items whose ids are in selectIndex, submits data and
 * wires the buttons. Item clicks then edit the adapter's selected list in place, and an entry
 * whose id is ALL_ID acts as an "all" choice that excludes the rest. Confirm passes that list to
 * the listener from setOnSelectedListener and closes, while cancel only closes. data and
 * selectIndex are read once, in onCreate.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.util.ScreenUtils;

public final class CommonMultipleSelectDialog<T extends ItemShow> extends BottomPopupView {

    public static final Companion Companion = new Companion();
    public static final String ALL_LABEL = "全部";
    /**
     * Clicking any item with this id replaces the whole selection with it. Picking another item
     * drops the "all" entry only if it sits at position 0.
     */
    public static final String ALL_ID = "-999";

    public RecyclerView recyclerView;

    public MultipleSelectAdapter<T> adapter;

    public Function1<? super List<T>, Unit> selectedListener;
    public int selectedPosition;

    public final List<T> data;
    /**
     * Ids to preselect, compared with each item's getId; null skips preselection.
     */
    public final List<String> selectIndex;

    public final String title;

    public CommonMultipleSelectDialog(Context context,
                                      List<T> data,
                                      List<String> selectIndex) {
        this(context, data, selectIndex, null);
    }

    public CommonMultipleSelectDialog(Context context,
                                      List<T> data,
                                      List<String> selectIndex,
                                      String title) {
        super(context);
        this.data = data;
        this.selectIndex = selectIndex;
        this.title = title;
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getAllLabel() {
            return ALL_LABEL;
        }

        public final String getAllId() {
            return ALL_ID;
        }
    }

    private void onSureClick(View view) {
        if (null != selectedListener) {
            // Passes the adapter's selected list, or null if onCreate never built the adapter; the
            // listener runs before dismiss.
            selectedListener.invoke(
                    null != adapter ? adapter.getSelectedItems() : null);
        }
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
        // Caps the sheet at three quarters of the screen height, e.g. a 2400 px screen gives 1800.
        // When that comes to 100 px or less, such as a reported height of 120 giving 90, a fixed
        // 375 dp is used instead.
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
        if (null != recyclerView) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        adapter = new MultipleSelectAdapter<>();
        if (null != selectIndex) {
            // preselect the items whose ids are listed
            Collection<T> selected = new ArrayList<>();
            // Preselection follows the order of data, not of selectIndex, and an id listed twice
            // still selects its item once.
            for (T item : data) {
                if (selectIndex.contains(item.getId())) {
                    selected.add(item);
                }
            }

            adapter.setSelectedItems(new ArrayList<>(selected));
        }

        if (null != recyclerView) {
            recyclerView.setAdapter(adapter);
        }
        if (null != adapter) {
            adapter.submitList(data);
        }

        if (null != adapter) {
            adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(clickedAdapter, view, position));
        }

        if (null != title) {
            TextView tvTitle = findViewById(com.huawei.hwmsdk.R.id.tv_title);
            tvTitle.setText(title);
        }
        findViewById(com.hyphenate.easeui.R.id.tv_sure).setOnClickListener(v -> onSureClick(v));
        findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> onCancelClick(v));
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter,
                             View view, int position) {
        ItemShow selectData = (ItemShow) adapter.getItem(position);
        if (null == selectData) {
            return;
        }
        // With items [all, A, B] and selection [A, B], clicking all leaves [all]. Clicking all
        // again still leaves [all], so this entry cannot be toggled off by itself.
        if (ALL_ID.equals(selectData.getId())) {
            // "all" replaces every other selection
            if (null != this.adapter) {
                List selectedItems = this.adapter.getSelectedItems();
                if (null != selectedItems) {
                    selectedItems.clear();
                }
            }

            if (null != this.adapter) {
                List selectedItems = this.adapter.getSelectedItems();
                if (null != selectedItems) {
                    selectedItems.add(selectData);
                }
            }

        } else {
            boolean selected = false;
            // Only position 0 is checked, so an "all" entry anywhere else in the list stays
            // selected alongside single picks.
            ItemShow firstItem = (ItemShow) adapter.getItem(0);
            if (null != firstItem && ALL_ID.equals(firstItem.getId())) {
                // picking a single item drops the "all" entry
                if (null != this.adapter) {
                    List selectedItems = this.adapter.getSelectedItems();
                    if (null != selectedItems) {
                        selectedItems.remove(adapter.getItem(0));
                    }
                }
            }
            // Membership and removal rely on the items' equals. Tracing items [all, A, B] from
            // selection [all]: clicking A drops all and adds A, giving [A]; clicking A again
            // removes it, leaving an empty selection.
            if (null != this.adapter) {
                List selectedItems = this.adapter.getSelectedItems();
                if (null != selectedItems && selectedItems.contains(selectData)) {
                    selected = true;
                }
            }

            if (selected) {
                if (null != this.adapter) {
                    List selectedItems = this.adapter.getSelectedItems();
                    if (null != selectedItems) {
                        selectedItems.remove(selectData);
                    }
                }
            } else {
                if (null != this.adapter) {
                    List selectedItems = this.adapter.getSelectedItems();
                    if (null != selectedItems) {
                        selectedItems.add(selectData);
                    }
                }
            }
        }

        // Redraws every row, because one click can change two rows: the clicked one and the "all"
        // entry.
        adapter.notifyDataSetChanged();
    }

    public final List<T> getData() {
        return data;
    }

    public final List<String> getSelectIndex() {
        return selectIndex;
    }

    public final String getTitle() {
        return title;
    }

    public final void setOnSelectedListener(Function1<? super List<T>, Unit> listener) {
        this.selectedListener = listener;
    }

    public final void setSelectedPosition(Integer position) {
        if (null != position) {
            this.selectedPosition = position;
        }
    }

}
