/*
 * Renders a chat row for a work report that arrives as JSON in the message's "em_report_content"
 * string attribute. onSetUpView parses it with Gson, fills the title and time-range views, and
 * feeds the report entries to the inner ContentAdapter shown in a nested RecyclerView. It relies
 * on the view fields assigned in onFindViewById. Tapping any entry opens the report's URL through
 * WebNavigator.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.ui.recycleView.MyItemDecoration;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.chat.model.EmWorkReportContent;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import app.util.AppManager;

import app.web.WebNavigator;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

public class ChatRowWorkReport extends EaseChatRow {

    private TextView titleTv;

    private TextView timeRangeTv;

    private RecyclerView contentRv;


    public ChatRowWorkReport(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        // showSenderType picks the sent or received layout, so both layouts must contain the
        // content_rv, title_tv and time_range_tv ids that onFindViewById looks up.
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_work_report : R.layout.ease_row_received_work_report, this);
    }

    @Override
    public void onFindViewById() {
        contentRv = findViewById(R.id.content_rv);
        titleTv = findViewById(R.id.title_tv);
        timeRangeTv = findViewById(R.id.time_range_tv);
    }

    /**
     * A new adapter is created on every onSetUpView call and replaces the previous one on
     * contentRv.
     */
    private ContentAdapter contentAdapter;

    @Override
    public void onSetUpView() {
        final EMCustomMessageBody customMessageBody = (EMCustomMessageBody) message.getBody();
        // A missing attribute yields the empty default, which skips all rendering below.
        final String reportContent = message.getStringAttribute("em_report_content", "");
        if (reportContent != null && !TextUtils.isEmpty(reportContent)) {
            try {
                // Malformed JSON makes Gson throw; the catch at the end swallows it and no adapter
                // is set for this call.
                final EmWorkReportContent workReportContent = new Gson().fromJson(reportContent, EmWorkReportContent.class);
                if (workReportContent != null) {
                    String title = workReportContent.getTitle();
                    titleTv.setText(title);
                    String timeRange = workReportContent.getTimeRange();
                    timeRangeTv.setText(timeRange);

                    contentAdapter = new ContentAdapter();
                    int count = workReportContent.getList().size();

                    // At most four rows: longer lists show three entries and an ellipsis
                    List<String> list = new ArrayList<>();
                    // An empty list becomes null, which ContentAdapter.getItemCount treats as zero
                    // rows.
                    if (workReportContent.getList().size() == 0) {
                        list = null;
                    } else if (workReportContent.getList().size() <= 4) {
                        list.addAll(workReportContent.getList());
                    } else {
                        // Example: seven entries become entries 0, 1 and 2 plus "...", which is
                        // four rows; exactly four entries are shown unchanged.
                        list.addAll(workReportContent.getList().subList(0, 3));
                        list.add("...");
                    }
                    contentAdapter.setData(list);

                    // The divider is added only while the RecyclerView has none, so setting the
                    // row up again does not stack extra dividers.
                    if (contentRv.getItemDecorationCount() == 0) {
                        MyItemDecoration decoration = new MyItemDecoration(AppManager.getContext(), 1);
                        Drawable drawable = ContextCompat.getDrawable(AppManager.getContext(), R.drawable.bar_line_drawable);
                        decoration.setDrawable(Objects.requireNonNull(drawable));
                        contentRv.addItemDecoration(decoration);
                    }

                    // The click position is ignored, so every row, including the "..." row, opens
                    // the same report URL, and nothing happens when the URL is null or empty.
                    contentAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View childView, int position) {
                            if (workReportContent.getUrl() != null && !TextUtils.isEmpty(workReportContent.getUrl()))
                                WebNavigator.open(AppManager.getContext(), workReportContent.getTitle(), workReportContent.getUrl(), Boolean.FALSE);
                        }
                    });
                    // The adapter is attached only after its data and listener are set.
                    contentRv.setAdapter(contentAdapter);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Adapter for the report entries: one TextView per string, with row clicks forwarded to an
     * optional OnItemClickListener.
     */
    public class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ViewHolder> {


        private List<String> data;
        private OnItemClickListener mListener;

        private ContentAdapter() {
        }

        /**
         * Accepts null, which shows no rows, and redraws the whole list.
         */
        public void setData(List<String> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(
                @NonNull ViewHolder holder,
                int position) {
            // The bound position is captured in the click handler and passed to the listener
            // unchanged.
            holder.titleTv.setText(data.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, position);
                    }
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are inflated with the application context from AppManager, not the parent's
            // context.
            return new ViewHolder(LayoutInflater.from(AppManager.getContext()).inflate(R.layout.chat_row_work_report_rv_item, parent, false));
        }

        @Override
        public int getItemCount() {
            return data == null ? 0 : data.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView titleTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleTv = itemView.findViewById(R.id.title_tv);
            }
        }

        /**
         * May be set before or after setData; onBindViewHolder reads mListener only when a row is
         * clicked.
         */
        public void setOnItemClickListener(OnItemClickListener listener) {
            this.mListener = listener;
        }
    }
}
