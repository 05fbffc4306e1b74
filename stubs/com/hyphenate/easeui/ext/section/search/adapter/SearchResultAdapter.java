// Stand-in for the chat kit's SearchResultAdapter (easeui ext module, not in the tree): search hits
// as rows of title and subtitle, the keyword marked, at most maxCount unless all are shown.
package com.hyphenate.easeui.ext.section.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.ext.common.model.SearchDataBean;

import java.util.ArrayList;
import java.util.List;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.Holder> implements ISearchResultAdapter {
    public interface onItemClickListener {
        void onClick(View view, int position);
    }

    protected final Context context;
    protected List<SearchDataBean> dataSource = new ArrayList<>();
    protected String keyword;
    private int maxCount = Integer.MAX_VALUE;
    private boolean showAll;
    private int totalCount;
    private onItemClickListener listener;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public List<SearchDataBean> getDataSource() {
        return dataSource;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setText(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onDataSourceChanged(List<SearchDataBean> dataSource) {
        this.dataSource = dataSource == null ? new ArrayList<>() : dataSource;
        notifyDataSetChanged();
    }

    /** The search screens name the kind of hits with it: 1 conversations, 2 contacts, 3 groups. */
    public void onDataSourceChanged(List<SearchDataBean> dataSource, int type) {
        onDataSourceChanged(dataSource);
    }

    @Override
    public void onTotalCountChanged(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void onIsShowAllChanged(boolean isShowAll) {
        this.showAll = isShowAll;
        notifyDataSetChanged();
    }

    protected CharSequence marked(String text) {
        if (text == null || TextUtils.isEmpty(keyword)) {
            return text;
        }
        SpannableString span = new SpannableString(text);
        int at = text.indexOf(keyword);
        while (at >= 0) {
            span.setSpan(new ForegroundColorSpan(Color.rgb(0x1E, 0x6F, 0xD9)), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            at = text.indexOf(keyword, at + keyword.length());
        }
        return span;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent.getContext());
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SearchDataBean bean = dataSource.get(position);
        holder.title.setText(marked(bean.getTitle()));
        holder.subTitle.setText(marked(bean.getSubTitle()));
        holder.subTitle.setVisibility(TextUtils.isEmpty(bean.getSubTitle()) ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return showAll ? dataSource.size() : Math.min(maxCount, dataSource.size());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subTitle;

        Holder(Context context) {
            super(new LinearLayout(context));
            LinearLayout row = (LinearLayout) itemView;
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            title = new TextView(context);
            subTitle = new TextView(context);
            row.addView(title);
            row.addView(subTitle);
        }
    }
}
