/*
 * Binds the single header of the to-do list: handled and unhandled counts from the overview
 * entity, and three filter labels for type, status and start time. Each label follows its public
 * text field. A non-null value is shown in the selected color with the selected arrow, while null
 * restores the fixed placeholder in the unselected style. The fields are read only during bind, so
 * the header must be rebound after they change for the labels to update.
 */
package com.privira.ruiyun.mvi.credit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseSingleItemAdapter;
import com.privira.ruiyun.mvi.credit.model.ToDoOverviewEntity;
import com.wuhanyixing.ruiyun.R;

public final class MyToDoHeaderAdapter extends BaseSingleItemAdapter<ToDoOverviewEntity, MyToDoHeaderAdapter.VH> {
    /**
     * Selected filter labels; null means no selection for that filter.
     */
    public String typeText;
    public String statusText;
    public String timeText;

    /**
     * Counts go through String.valueOf, so a null entity or a null count displays as the text null
     * instead of failing.
     */
    @Override
    public void onBindViewHolder(VH holder, ToDoOverviewEntity item) {
        ((TextView)holder.itemView.findViewById(R.id.item_header_finish_num)).setText(String.valueOf(item!=null?item.getHandledCount():null));
        ((TextView) holder.itemView.findViewById(R.id.item_header_unfinish_num)).setText(String.valueOf(item!=null?item.getUnhandledCount():null));

        // Title text, color and arrow are all set in both branches, so a recycled header cannot
        // mix styles from two states.
        if (this.typeText != null) {
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_type_title)).setText(this.typeText);
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_type_title)).setTextColor(Color.parseColor("#333D46"));
            ((ImageView)holder.itemView.findViewById(R.id.item_header_unfinish_type_icon)).setBackgroundResource(R.drawable.ic_arrow_bottom_selected);
        } else {
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_type_title)).setText((CharSequence)"待办类型");
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_type_title)).setTextColor(Color.parseColor("#989EB4"));
            ((ImageView)holder.itemView.findViewById(R.id.item_header_unfinish_type_icon)).setBackgroundResource(R.drawable.ic_arrow_bottom);

        }

        // Same pattern for the status filter; an empty string is non-null and so shows as a blank
        // label in the selected style.
        if (this.statusText != null) {
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_status_title)).setText(this.statusText);
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_status_title)).setTextColor(Color.parseColor("#333D46"));
            ((ImageView)holder.itemView.findViewById(R.id.item_header_unfinish_status_icon)).setBackgroundResource(R.drawable.ic_arrow_bottom_selected);

        } else {
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_status_title)).setText((CharSequence)"待办状态");
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_status_title)).setTextColor(Color.parseColor("#989EB4"));
            ((ImageView)holder.itemView.findViewById(R.id.item_header_unfinish_status_icon)).setBackgroundResource(R.drawable.ic_arrow_bottom);
        }

        // Same pattern for the start-time filter.
        if (this.timeText != null) {
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_time_title)).setText(this.timeText);
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_time_title)).setTextColor(Color.parseColor("#333D46"));
            ((ImageView)holder.itemView.findViewById(R.id.item_header_unfinish_time_icon)).setBackgroundResource(R.drawable.ic_arrow_bottom_selected);
        } else {
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_time_title)).setText((CharSequence)"发起时间");
            ((TextView)holder.itemView.findViewById(R.id.item_header_unfinish_time_title)).setTextColor(Color.parseColor("#989EB4"));
            ((ImageView)holder.itemView.findViewById(R.id.item_header_unfinish_time_icon)).setBackgroundResource(R.drawable.ic_arrow_bottom);
        }

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_header_my_todo, parent, false);
        return new VH(view);
    }

    public MyToDoHeaderAdapter() {
        // Passes null as the initial item, so a bind before any entity is supplied shows the text
        // null for both counts.
        super(null);
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public VH(View view) {
            super(view);
        }
    }


}
