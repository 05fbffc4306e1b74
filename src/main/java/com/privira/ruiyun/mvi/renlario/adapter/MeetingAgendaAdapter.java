package com.privira.ruiyun.mvi.renlario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.mvi.renlario.model.MeetingAgenda;

import java.util.Date;

import app.util.DatePatternUtils;

public final class MeetingAgendaAdapter extends BaseQuickAdapter<MeetingAgenda, AgendaViewHolder> {

    @Override
    public AgendaViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new AgendaViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(AgendaViewHolder holder, int position, MeetingAgenda person) {
        // Row 0 hides dashTopView. Other rows must set it visible again because recycled holders
        // keep the state of their previous position.
        if (position == 0){
            holder.getBinding().dashTopView.setVisibility(View.GONE);
        }else {
            holder.getBinding().dashTopView.setVisibility(View.VISIBLE);
        }
        if (person != null) {
            holder.getBinding().contentView.setText(person.getAgendaTitle());
            try {
                // Reads agendaTime in the form the meeting screens keep it ("yyyy.MM.dd HH:mm") and
                // shows it with its weekday. A null time throws and a malformed one parses to null:
                // both show the raw text.
                Date date = DatePatternUtils.parseDate(person.getAgendaTime(), "yyyy.MM.dd HH:mm");
                String agendaTime = date != null ? DatePatternUtils.formatDate(date, DatePatternUtils.WEEK_DATE_PATTERN) : person.getAgendaTime();
                holder.getBinding().timeView.setText(agendaTime);
            }catch (Exception e){
                // Fall back to the raw time text when it cannot be parsed
                holder.getBinding().timeView.setText(person.getAgendaTime());
            }
        }
    }
}
