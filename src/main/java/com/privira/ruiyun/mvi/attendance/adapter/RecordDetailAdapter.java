/*
 * Binds clock-in records into list rows, showing the attendance date and clock time and styling a
 * source badge by the record's data type. Rows are created through RecordViewHolder, whose marker
 * constructor inflates the row layout, and onBindViewHolder fills the binding.
 */
package com.privira.ruiyun.mvi.attendance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.api.ClockListResultParams;
import com.privira.ruiyun.databinding.ItemRecordDataBinding;
import com.wuhanyixing.ruiyun.R;

import app.util.AppResKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class RecordDetailAdapter<T extends ClockListResultParams> extends BaseQuickAdapter<T, RecordDetailAdapter.RecordViewHolder> {

    @Override
    public RecordViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 makes the holder constructor inflate a new binding instead of using the null
        // argument.
        return new RecordViewHolder(parent,null,2,null);
    }

    @Override
    public void onBindViewHolder(RecordViewHolder holder, int position, T params) {
        if (params != null){
            holder.getBinding().dateTv.setText(params.getAttendanceDate());
            holder.getBinding().timeTv.setText(params.getClockTime());
            Integer clockDataType = params.getClockDataType();
            // a missing type falls through to the default style
            switch (clockDataType == null ? -1 : clockDataType){
                // Type 2 marks a personal card reissue and type 3 an offline import, each with its
                // own text, text colour, background and border colour.
                case 2:
                    holder.getBinding().reissueCardCt.setText("个人补卡");
                    holder.getBinding().reissueCardCt.setTextColor(Color.parseColor("#1B92FF"));
                    holder.getBinding().reissueCardCt.setBackgroundColor(Color.parseColor("#EDF7FF"));
                    holder.getBinding().reissueCardCt.setBorderColor(Color.parseColor("#CDE2F7"));
                    break;
                case 3:
                    holder.getBinding().reissueCardCt.setText("线下导入");
                    holder.getBinding().reissueCardCt.setTextColor(Color.parseColor("#69D17B"));
                    holder.getBinding().reissueCardCt.setBackgroundColor(Color.parseColor("#F3FCF5"));
                    holder.getBinding().reissueCardCt.setBorderColor(Color.parseColor("#BCEAC4"));
                    break;
                // Every branch sets all four badge properties, so a reused row never keeps the
                // style of the record it showed before; any other type shows a dash on a
                // transparent badge.
                default:
                    holder.getBinding().reissueCardCt.setText("—");
                    holder.getBinding().reissueCardCt.setTextColor(Color.parseColor("#333D46"));
                    holder.getBinding().reissueCardCt.setBackgroundColor(AppResKt.getColorRes(R.color.transparent));
                    holder.getBinding().reissueCardCt.setBorderColor(AppResKt.getColorRes(R.color.transparent));
                    break;
            }
        }
    }

    public static final class RecordViewHolder extends RecyclerView.ViewHolder{

        public final ItemRecordDataBinding binding;

        public RecordViewHolder(ViewGroup parent, ItemRecordDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * With bit 2 of the mask set, the layout is inflated from the parent's context and left
         * unattached for the RecyclerView to add; otherwise the given binding is kept.
         */
        public RecordViewHolder(ViewGroup parent, ItemRecordDataBinding recordDataBinding, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(parent, (i & 2) != 0
                    ? ItemRecordDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : recordDataBinding);
        }

        public final ItemRecordDataBinding getBinding() {
            return binding;
        }
    }
}
