/*
 * Shows each CheckInLog as a row of formatted time and action text. It inflates item_check_in_log
 * and looks up the row's two text views on every bind.
 */
package com.privira.ruiyun.mvi.attendance.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.wuhanyixing.ruiyun.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.checkin.CheckInLog;

public final class LogAdapter extends BaseQuickAdapter<CheckInLog, LogAdapter.LogHolder> {

    public static final class LogHolder extends RecyclerView.ViewHolder {
        public final View view;

        public LogHolder(View view) {
            super(view);
            this.view = view;
        }

        public final View getView() {
            return this.view;
        }
    }

    public LogAdapter() {
        super();
    }

    @Override
    public LogHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, since
        // RecyclerView adds the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_check_in_log, parent, false);
        return new LogHolder(inflate);
    }

    /**
     * getDate is formatted as epoch milliseconds in the device's default time zone. A null item
     * shows epoch 0 and leaves the action text empty.
     */
    @Override
    public void onBindViewHolder(LogHolder holder, int position, CheckInLog item) {
        ((TextView) holder.getView().findViewById(R.id.tv_date)).setText(new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(new Date(item == null ? 0L : item.getDate())));
        ((TextView) holder.getView().findViewById(R.id.tv_action)).setText(item == null ? null : item.getAction());
    }

}
