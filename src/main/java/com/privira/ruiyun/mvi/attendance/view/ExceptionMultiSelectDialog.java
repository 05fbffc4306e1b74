/*
 * Bottom sheet where the user ticks several strings from a list and gets the ticked ones back
 * through SelectionListener on pressing the sure button. Ticks live in selectionMap, keyed by
 * adapter position, and row 0 works as a select-all entry kept in step with the other rows. The
 * constructor only stores data; onCreate builds the list, applies any preselected strings and
 * wires the sure and cancel buttons, so a listener set any time before confirming is used.
 */
package com.privira.ruiyun.mvi.attendance.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.huawei.hwmsdk.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final
class ExceptionMultiSelectDialog extends BottomPopupView {

    public final List<String> items;
    /**
     * Position to ticked state. A missing key counts as unticked, because every read compares with
     * Boolean.TRUE. Keys are positions, so items must keep its order while the dialog is shown.
     */
    public HashMap<Integer,Boolean> selectionMap;
    public SelectionListener listener;
    public final String title;
    public RecyclerView recyclerView;
    /**
     * Strings shown as ticked when the dialog opens; may be null.
     */
    public final List<String> selectedItems;

    public ExceptionMultiSelectDialog(Context context, List<String> mDatas,String title,List<String> selectedItems) {
        super(context);
        this.items = mDatas;
        this.title = title;
        this.selectedItems = selectedItems;
        this.selectionMap = new HashMap<>();
    }

    @Override
    public int getImplLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.dialog_multi_select;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (title!=null){
            ( (TextView)findViewById(R.id.tv_title)).setText(title);
        }
        recyclerView = findViewById(com.wuhanyixing.ruiyun.R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        BaseQuickAdapter<String,VH> adapter = new BaseQuickAdapter<String,VH>(){

            @Override
            public void onBindViewHolder(VH holder, int position, String item) {
                holder.getBinding().tvName.setText(item);


                // Objects.equals treats a missing entry as unticked without unboxing a null.
                if (Objects.equals(selectionMap.get(position), Boolean.TRUE)){
                    holder.getBinding().ivSelected.setVisibility(View.VISIBLE);
                }else {
                    holder.getBinding().ivSelected.setVisibility(View.GONE);
                }

                holder.itemView.setOnClickListener(v -> {
                    selectionMap.put(position, !Objects.equals(selectionMap.get(position), Boolean.TRUE));
                    // Row 0 is select-all: after it flips, every row, itself included, takes its
                    // new state and the whole list is redrawn.
                    if (position==0){
                        if (Objects.equals(selectionMap.get(position), Boolean.TRUE)){
                            for (int i = 0; i < items.size(); i++) {
                                selectionMap.put(i,true);
                            }
                        }else {
                            for (int i = 0; i < items.size(); i++) {
                                selectionMap.put(i,false);
                            }
                        }
                        this.notifyDataSetChanged();
                    }else {
                        this.notifyItemChanged(position);
                        // For any other row, count all ticked entries, row 0 included.
                        int count = selectionMap.isEmpty() ? 0 : (int) selectionMap
                                .entrySet()
                                .stream()
                                .filter(entry -> Boolean.TRUE.equals(entry.getValue()))
                                .count();
                        // Example with four items, row 0 plus three: ticking the last of rows 1 to
                        // 3 while row 0 is off gives count 3, equal to size minus 1, so row 0
                        // turns on; unticking row 2 when all four are on also gives 3, and row 0
                        // turns off.
                        if (count ==items.size()-1){
                            //切换选择全部的选中状态
                            if (Objects.equals(selectionMap.get(0), Boolean.TRUE)){
                                selectionMap.put(0,false);
                                this.notifyItemChanged(0);
                            }else {
                                selectionMap.put(0, true);
                                this.notifyItemChanged(0);
                            }
                        }else if (count >0 && count < items.size()-1){
                            //设置选择全部为 false
                            selectionMap.put(0, false);
                            this.notifyItemChanged(0);
                        }else {
                            // Count 0, or every row ticked, leaves row 0 alone and only redraws
                            // the clicked row.
                            this.notifyItemChanged(position);
                        }
                    }
                });
            }

            @Override
            public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new VH(parent);
            }
        };
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        adapter.submitList(items);

        // Preselection uses string equality, so every position whose text is listed gets ticked;
        // row 0 is ticked only if its own text is listed.
        if (selectedItems != null){
            for (int i = 0; i < items.size(); i++) {
                if (selectedItems.contains(items.get(i))){
                    selectionMap.put(i,true);
                }
            }
            adapter.notifyDataSetChanged();
        }

        //确定
        findViewById(com.hyphenate.easeui.R.id.tv_sure).setOnClickListener(v -> {
            // 初始化一个列表，用于存放被选中的数据项
            List<String> selectedItemsTmp = new ArrayList<>();
            // 遍历所有数据项，检查它们在selectionMap中的状态
            for (int i = 0; i < items.size(); i++) {
                // 如果数据项被选中，则将其添加到selectedItemsTmp列表中
                if (Objects.equals(selectionMap.get(i), Boolean.TRUE)) {
                    // The result keeps the order of items and includes row 0's text when it is
                    // ticked.
                    selectedItemsTmp.add(items.get(i));
                }
            }

            // 如果监听器不为空，则调用监听器的onSelected方法，传入被选中的数据项列表
            if (listener != null) {
                // With no listener the choice is dropped, but the dialog still closes.
                listener.onSelected(selectedItemsTmp);
            }

            // 关闭对话框
            dismiss();
        });
        // Cancel closes without calling the listener.
        findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });

    }

    public String getTitle() {
        return title;
    }

    public void setOnSelectedListener(SelectionListener listener) {
        this.listener = listener;
    }

    public interface SelectionListener {
        void onSelected(List<String> selectedItems);
    }
}
