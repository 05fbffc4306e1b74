/*
 * A RecyclerView adapter that also listens to SubtitlesManager, showing recent subtitles as a name
 * row and a content row. Item count and bound data are read from the manager's subtitle list,
 * while addSubtitle edits the list passed to onSubtitleUpdated, replacing a speaker's unfinished
 * subtitle with its update and dropping old rows. Paints copied from the most recently created
 * holder let addSubtitle estimate line counts; before any holder exists, default paints and a
 * fallback name width are used. Each content view is cut to its last three laid-out lines after
 * layout.
 */
package com.huawei.velsaren.presentation.view.component.subtitles;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.RealTimeSubtitle;

import conference.model.ConfFileInfo;

import java.util.List;

import app.conference.util.DisplayNameUtil;

import app.ui.DensityUtil;

public class SubtitlesListAdapter extends RecyclerView.Adapter<SubtitlesListAdapter.SubtitlesViewItemHolder>
        implements SubtitlesManager.SubtitleListener {
    public final Context context;
    /**
     * Overwritten by each onCreateViewHolder and read only for the name's maximum width in
     * addSubtitle.
     */
    public TextView nameView;
    public TextView contentView;
    /**
     * Default TextPaints until a holder is created, after which set copies the text views' paint
     * settings.
     */
    public TextPaint namePaint = new TextPaint();
    public TextPaint contentPaint = new TextPaint();

    public SubtitlesListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onSubtitleUpdated(RealTimeSubtitle subtitlesInfo, List<RealTimeSubtitle> subtitles) {
        addSubtitle(context, subtitlesInfo, subtitles);
        // Every update rebinds all rows rather than a single position.
        notifyDataSetChanged();
    }

    @Override
    public void onRecordAdded(ConfFileInfo record) {
    }

    public final String getDisplayName(@NonNull RealTimeSubtitle subtitlesData) {
        // The built subtitle text wins; DisplayNameUtil's display name is used only when it is
        // empty.
        String subtitleText = DisplayNameUtil.buildSubtitleText(subtitlesData);
        if (TextUtils.isEmpty(subtitleText)) {
            return DisplayNameUtil.getSubtitleDisplayName(subtitlesData);
        }
        return subtitleText;
    }

    @Override
    public void onBindViewHolder(@NonNull SubtitlesViewItemHolder holder, int position) {
        SubtitlesManager subtitlesManager = SubtitlesManager.getInstance();
        List<RealTimeSubtitle> subtitles = subtitlesManager.getSubtitles();
        // An empty list, an out-of-range position or a null entry leaves the holder without new
        // text.
        if (subtitles.isEmpty() || position >= subtitles.size() || subtitles.get(position) == null) {
            return;
        }
        RealTimeSubtitle subtitlesData = subtitles.get(position);
        if (subtitlesData == null) {
            return;
        }
        bindName(holder, subtitlesData);
        bindContent(holder, subtitlesData);
    }

    @Override
    public int getItemCount() {
        // Read from the manager on every call, so the count follows whatever list the manager
        // currently holds.
        return SubtitlesManager.getInstance().getSubtitles().size();
    }

    @NonNull
    @Override
    public SubtitlesViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubtitlesViewItemHolder subtitlesViewItemHolder = SubtitlesViewItemHolder.create(parent);
        nameView = subtitlesViewItemHolder.nameText;
        // Only the paint settings are copied, so later changes to the view's paint do not reach
        // namePaint.
        namePaint.set(nameView.getPaint());

        contentView = subtitlesViewItemHolder.contentText;
        contentPaint.set(contentView.getPaint());
        return subtitlesViewItemHolder;
    }

    public final void bindName(SubtitlesViewItemHolder holder, @NonNull RealTimeSubtitle subtitleData) {
        String displayName = getDisplayName(subtitleData);
        // The width estimate in addSubtitle measures the name with a full-width colon, not this
        // suffix.
        holder.nameText.setText(displayName + ": ");
    }

    public final void bindContent(SubtitlesViewItemHolder holder, RealTimeSubtitle record) {
        // Registered before setText so it sees the layout of the new text; it removes itself on
        // its first call, so it runs once per bind.
        holder.contentText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TextView contentText = holder.contentText;
                contentText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Keep only the last three laid-out lines
                if (contentText.getLineCount() > 3) {
                    int startOff = contentText.getLayout().getLineStart(contentText.getLineCount() - 3);
                    int endOff = contentText.getLayout().getLineEnd(contentText.getLineCount() - 1);
                    String ellipsizeText = contentText.getText().subSequence(startOff, endOff).toString();
                    // Setting the shorter text causes another layout, but the listener is already
                    // removed, so no loop follows.
                    contentText.setText(ellipsizeText);
                }
            }
        });
        holder.contentText.setText(SubtitlesManager.getInstance().getSubtitleContent(record));
    }

    public void addSubtitle(Context context, RealTimeSubtitle data, List<RealTimeSubtitle> records) {
        // The first subtitle is added without any trimming.
        if (records.isEmpty()) {
            records.add(data);
            return;
        }
        final int maxLineNum = 3;
        // A non-final subtitle of the same speaker is replaced by its update
        if (data.getUserId() == records.get(records.size() - 1).getUserId()
                && !records.get(records.size() - 1).getIsFinal()) {
            // Example: a non-final entry from one speaker is replaced by that speaker's next
            // update; once an entry is final, the speaker's next subtitle starts a new row.
            records.set(records.size() - 1, data);
        } else {
            records.add(data);
        }
        // Estimate the displayed line count and drop the oldest entry when too many
        int lineNum = 0;
        for (RealTimeSubtitle record : records) {
            String displayName = getDisplayName(record);
            int nameWidth = (int)namePaint.measureText(displayName + "：");
            // Falls back to 84 dp before any holder exists; the name width is capped at this
            // maximum.
            int nameMaxWidth = nameView == null ? DensityUtil.dpToPx(context, 84) : nameView.getMaxWidth();
            nameWidth = (nameWidth > nameMaxWidth) ? nameMaxWidth : nameWidth;
            int contentWidth = (int)contentPaint.measureText(SubtitlesManager.getInstance().getSubtitleContent(record));
            // Content may use 327 dp less the name width on each line.
            int contentMaxWidth = DensityUtil.dpToPx(context, 327) - nameWidth;
            // Rounds the line count up. Example: with a 600 px content width, 700 px of text
            // counts 2 lines and 1200 px also counts 2.
            lineNum += (contentWidth / contentMaxWidth + ((contentWidth % contentMaxWidth == 0) ? 0 : 1));
        }
        // && binds tighter than ||: the oldest row is dropped when the estimate exceeds three
        // lines with at least two rows, or when there are more than three rows. Only one row goes
        // per call.
        if (lineNum > maxLineNum && records.size() > 1 || records.size() > 3) {
            records.remove(0);
        }
    }

    public static class SubtitlesViewItemHolder extends RecyclerView.ViewHolder {
        public TextView nameText;

        public TextView contentText;

        public SubtitlesViewItemHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.conf_subtitle_name);
            contentText = itemView.findViewById(R.id.conf_subtitle_content_text);
        }

        public static SubtitlesViewItemHolder create(ViewGroup parent) {
            // attachToRoot false leaves attaching the row to the RecyclerView.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.velsaren_subtitle_list_item, parent, false);
            return new SubtitlesViewItemHolder(view);
        }
    }
}
